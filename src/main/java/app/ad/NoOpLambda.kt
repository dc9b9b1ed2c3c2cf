/*
 * A zero-argument lambda object whose invoke does nothing at all.
 */
package app.ad

private object NoOpLambda : (() -> Unit) {
    override fun invoke() {}
}
