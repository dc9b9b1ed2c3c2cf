/*
 * A zero-argument function object that does nothing when invoked.
 */
package app.ad

private object NoOpAction : () -> Unit {
    override fun invoke() {}
}
