/*
 * Stores one routing context for each instance, reached through the package-private static
 * getContext and setContext. Static fields cache part classes that all instances share. The single
 * ContextRegistry is created when the class initializes and is the same object for every caller.
 * loadClass passes the lookup on to PortConfigurationAdapter.
 */
package app.routing.context;

/**
 * Holds the routing context attached to it, and caches the part classes that
 * {@link ContextRegistry} looks up. The shared registry is reached through
 * {@link #getContextRegistry()}.
 */
public class ClassCache {
    /**
     * These are static and package-private, so they are shared by every instance and are read and
     * written from outside this class.
     */
    static Class classTZ, classGi, classHA, classB0, classM7, classPathCalculator, classBs, classQy, classYJ,
        classCr, classBendHandler, classQd, classBo, classCP, classHI, classTN;
    private static final ContextRegistry REGISTRY = new ContextRegistry();
    private RoutingContext context;

    public static ContextRegistry getContextRegistry() {
        return REGISTRY;
    }

    static Class loadClass(String name) {
        return PortConfigurationAdapter.loadClass(name);
    }

    /**
     * Static and package-private, taking the instance, so other classes in the package can read
     * the context; it is null until setContext runs.
     */
    static RoutingContext getContext(ClassCache cache) {
        return cache.context;
    }

    static void setContext(ClassCache cache, RoutingContext context) {
        cache.context = context;
    }

    /**
     * Called after another context was attached; a subclass updates what depends on it.
     */
    public void contextChanged() {
    }
}
