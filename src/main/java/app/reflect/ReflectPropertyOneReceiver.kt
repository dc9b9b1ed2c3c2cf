/*
 * Adds a setter, called with receiver and value, to the one-receiver property.
 */
package app.reflect

public interface ReflectPropertyOneReceiver<in T, V> : ReflectPropertyOneReceiverBase<T, V>, ReflectProperty<V> {
    public val setter: Setter<T, V>
    public interface Setter<in T, V> : ReflectFunctionVariable<V>, (T, V) -> Unit
}
