package net.ellazo;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import javax.annotation.Nullable;

import app.welmeza.upload.AdsUploadService;

/**
 * Dynamic proxy handler that routes method calls to registered implementations.
 * Supports both registered methods and default interface methods.
 */
public final class ServiceProxyHandler implements InvocationHandler {
    public final ServiceMethodRegistry serviceRegistry;
    public final Object[] emptyArgs = new Object[0];
    public final Platform platform = Platform.current;

    public final Class serviceInterface = AdsUploadService.class;

    public ServiceProxyHandler(ServiceMethodRegistry serviceRegistry) {
        this.serviceRegistry = serviceRegistry;
    }

    @Override
    public final @Nullable Object invoke(Object proxy, Method method, @Nullable Object[] args) throws Throwable {
        // Methods declared by Object are invoked on the handler itself
        if (method.getDeclaringClass() == Object.class) {
            // Object methods such as equals, hashCode and toString run on this handler rather than
            // on the proxy.
            return method.invoke(this, args);
        }

        // Reflection passes null for calls with no arguments, and the shared empty array stands in
        // for it.
        Object[] methodArgs = args != null ? args : emptyArgs;

        // Handle default interface methods
        if (platform.isDefaultMethod(method)) {
            // Default methods are always dispatched against AdsUploadService, whatever interface
            // the proxy was created for.
            return platform.invokeDefaultMethod(method, serviceInterface, proxy, methodArgs);
        }

        // Route to registered implementation
        return serviceRegistry.resolve(method).call(methodArgs);
    }
}
