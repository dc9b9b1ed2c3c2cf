/*
 * Cancellation handler for this file that discards the throwable it receives.
 */
package app.ad

private object ErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {}
}
