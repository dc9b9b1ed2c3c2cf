/*
 * Marker interface that adds no members beyond ReflectDeclaration.
 */
package app.reflect

public interface ReflectDeclarationType : ReflectDeclaration
