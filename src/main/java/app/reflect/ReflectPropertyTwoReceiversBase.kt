/*
 * Read view of a two-receiver property: invoked with both receivers, with getter and delegate
 * lookup.
 */
package app.reflect

public interface ReflectPropertyTwoReceiversBase<in D, in E, out V> : ReflectProperty<V>, (D, E) -> V {
    public fun getDelegate(d:D, e:E): Any?
    public val getter: Getter<D, E, V>
    public interface Getter<in D, in E, out V> : ReflectProperty.Accessor<V>, (D, E) -> V
}
