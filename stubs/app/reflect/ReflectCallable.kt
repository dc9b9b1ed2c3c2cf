// Stand-in for kotlin.reflect.KCallable, restored under another name.
package app.reflect

public interface ReflectCallable<out R> {
    /**
     * Returns `true` if this callable is marked as `suspend`.
     */
    public val isSuspend: Boolean
}
