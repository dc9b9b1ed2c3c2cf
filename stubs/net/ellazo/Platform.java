// Stand-in for Retrofit's Platform (internal), restored under another name.
package net.ellazo;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;

public final class Platform {
    public static final Platform current = new Platform();

    public boolean isDefaultMethod(Method method) {
        return method.isDefault();
    }

    public Object invokeDefaultMethod(Method method, Class declaringClass, Object proxy, Object[] args) throws Throwable {
        // Unlike Retrofit, this looks up without private access to declaringClass.
        return MethodHandles.lookup().unreflectSpecial(method, declaringClass).bindTo(proxy).invokeWithArguments(args);
    }
}
