package app.reflect

import kotlin.reflect.KCallable

/**
 * Base for properties; V is covariant because values of V are only produced.
 */
public interface ReflectProperty <out V> : KCallable<V>{
    /**
     * Returns `true` if this property is marked as `lateinit`.
     */

    public val isLateinit: Boolean

    /**
     * Returns `true` if this property is marked as `const`.
     */

    public val isConst: Boolean
    /**
     * Represents an accessor function of a property: either the getter or the setter.
     */

    public interface Accessor<out V> : ReflectFunction<V>
}
