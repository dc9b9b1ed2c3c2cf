// Stand-in for Retrofit's service-method cache (internal), restored under another name.
package net.ellazo;

import java.lang.reflect.Method;

public interface ServiceMethodRegistry {
    ServiceMethod resolve(Method method);

    interface ServiceMethod {
        Object call(Object[] args);
    }
}
