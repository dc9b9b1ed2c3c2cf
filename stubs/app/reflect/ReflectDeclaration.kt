// Stand-in for a kotlin.reflect declaration type, restored under another name.
package app.reflect

public interface ReflectDeclaration
