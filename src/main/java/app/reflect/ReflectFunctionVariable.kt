/*
 * A ReflectFunction whose result type is fixed to Unit, whatever V is.
 */
package app.reflect

public interface ReflectFunctionVariable<V> : ReflectFunction<Unit>
