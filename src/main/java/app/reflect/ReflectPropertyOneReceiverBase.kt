package app.reflect

/**
 * T is contravariant: a property readable on a supertype receiver also accepts subtypes.
 */
public interface ReflectPropertyOneReceiverBase<in T, out V> : ReflectProperty<V>, (T) -> V {
    /**
     * Returns the delegate of this property for the given [receiver],
     * or `null` if this is not a delegated property.
     */
    public fun getDelegate(receiver: T): Any?

    /**
     * A function object that can be called to get the property value.
     */
    public val getter: Getter<T, V>

    /**
     * Getter of the property for a given receiver.
     */
    public interface Getter<in T, out V> : ReflectProperty.Accessor<V>, (T) -> V
}
