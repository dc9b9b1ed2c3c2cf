/*
 * Cancellation handler passed to resume on the app-open success path; it ignores the cause.
 */
package app.ad

object LoadErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {}
}
