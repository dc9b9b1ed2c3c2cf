package app.reflect

/**
 * Adds a setter; V is invariant since it is both read and written.
 */
public interface ReflectPropertyWithSetter<V> : ReflectPropertyNoReceiver<V>, ReflectProperty<V> {
    /**
     * A function object that can be called to set the property value.
     */

    public val setter: Setter<V>

    /**
     * Setter of the property.
     */

    public interface Setter<V> : ReflectFunctionVariable<V>, (V) -> Unit
}
