package app.reflect

import kotlin.reflect.KCallable

/**
 * Adds modifier flags for functions; isSuspend is redeclared because a supertype already declares
 * it.
 */
public interface ReflectFunction<out R> : KCallable<R>, Function<R> {
    /**
     * Returns `true` if this function is marked as `inline`.
     */
    public val isInline: Boolean

    /**
     * Returns `true` if this function is marked as `external`.
     */
    public val isExternal: Boolean

    /**
     * Returns `true` if this function is marked as `operator`.
     */
    public val isOperator: Boolean

    /**
     * Returns `true` if this function is marked as `infix`.
     */
    public val isInfix: Boolean

    /**
     * Returns `true` if this function is marked as `suspend`.
     */
    public override val isSuspend: Boolean
}
