package app.reflect

/**
 * The property itself is callable with no arguments and returns V.
 */
public interface ReflectPropertyNoReceiver<out V> : ReflectProperty<V>, () -> V{
    /**
     * Returns the delegate instance for a delegated property,
     * or `null` if this is not a delegated property.
     */
    public val delegate: Any?

    /**
     * A function object that can be called to get the property value.
     */

    public val getter: Getter<V>

    /**
     * Getter of the property.
     */

    public interface Getter<out V> : ReflectProperty.Accessor<V>, () -> V
}
