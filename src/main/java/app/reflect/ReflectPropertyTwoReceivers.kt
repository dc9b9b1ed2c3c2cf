/*
 * Adds a setter taking both receivers and a value to the two-receiver property.
 */
package app.reflect

public interface ReflectPropertyTwoReceivers<in D, in E, V> : ReflectPropertyTwoReceiversBase<D, E, V>, ReflectProperty<V> {
    public val setter: Setter<D, E, V>
    public interface Setter<in D, in E, V> : ReflectFunctionVariable<V>, (D, E, V) -> Unit
}
