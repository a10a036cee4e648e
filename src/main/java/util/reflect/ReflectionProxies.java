package util.reflect;

import android.os.Build;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collection;

/**
 * Helpers for dynamic proxies, reflective method lookup and build type checks.
 */
public abstract class ReflectionProxies {

    /**
     * Creates a dynamic proxy implementing the given interface.
     */
    public static <T> T createProxy(Class<T> type, InvocationHandler handler) {
        // A null handler yields a null proxy instead of an exception.
        if (handler == null) return null;

        Object proxy = Proxy.newProxyInstance(
                ReflectionProxies.class.getClassLoader(),
                new Class[]{ type },
                handler
        );
        // Loads with this class's loader, so the interface must be visible to it.
        return type.cast(proxy);
    }

    /**
     * Returns true if the collection contains the key, or on debug builds its ":dev" variant.
     */
    public static boolean containsFlag(Collection<?> sources, String key) {
        if (sources.contains(key)) {
            return true;
        }
        // The ":dev" variant counts only on eng or userdebug builds; release builds need the exact
        // key.
        return isDebugBuild() &&
                sources.contains(key + ":dev");
    }

    /**
     * Creates an invocation handler capable of forwarding calls to the delegate.
     */
    public static InvocationHandler createHandler(Object delegate) {
        if (delegate == null) return null;
        return new DelegatingHandler(delegate);
    }

    /**
     * Resolves a declared method through reflection, ensuring it exists in the
     * context of the provided loader.
     */
    public static Method resolveDeclaredMethod(Method source, ClassLoader loader) throws ClassNotFoundException, NoSuchMethodException {
        // The declaring class is looked up again by name in the delegate's loader, so the
        // delegate's copy of the class is used even when the interface came from another loader.
        Class<?> owner = Class.forName(source.getDeclaringClass().getName(), true, loader);
        return owner.getDeclaredMethod(source.getName(), source.getParameterTypes());
    }

    /**
     * Returns true if the current build is eng or userdebug.
     */
    public static boolean isDebugBuild() {
        String type = Build.TYPE;
        return "eng".equals(type) || "userdebug".equals(type);
    }

    public static class DelegatingHandler implements InvocationHandler {
        public final Object delegate;

        public DelegatingHandler(Object delegate) {
            this.delegate = delegate;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            ClassLoader loader = delegate.getClass().getClassLoader();

            try {
                Method target = resolveDeclaredMethod(method, loader);
                return target.invoke(delegate, args);
            } catch (InvocationTargetException e) {
                // Unwraps so callers see the delegate's own exception rather than the reflection
                // wrapper.
                throw e.getTargetException();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Reflection failed for method " + method, e);
            }
        }
    }
}
