/*
 * Keeps named RoutingContext objects, each holding at most one implementation per service
 * interface, keyed in a HashMap by context name. registerContext fills a context from a map keyed
 * by interface Class objects, lookupContext returns one implementation by Class, and attachContext
 * binds a registered context to a ClassCache instance. Every interface Class is resolved by name
 * on first use and stored in a static ClassCache field, which all methods here share and reuse.
 * The default context built in the constructor is never put into the map, so lookupContext,
 * attachContext and getContextNames do not see it unless a context named "DEFAULT" is also
 * registered.
 */
package app.routing.context;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ContextRegistry {
    Map contexts;          // registered context names to contexts
    /**
     * Only reachable through getDefaultContext; it gets just the default bend handler and path
     * calculator, and all its other implementation fields stay unset.
     */
    private final RoutingContext defaultContext;

    Set contextNames;      // read-only view of the registered names

    ContextRegistry() {
        defaultContext = new RoutingContext("DEFAULT");
        defaultContext.bendHandler = new DefaultBendHandler();
        defaultContext.pathCalculator = new DefaultPathCalculator();
        contexts = new HashMap();
        // The wrapped key set is live, so later registrations and removals show up in contextNames
        // without rebuilding it; it must be created after contexts exists.
        contextNames = Collections.unmodifiableSet(contexts.keySet());
    }

    /**
     * Builds a new map on each call with only the BendHandler and PathCalculator entries. Those
     * are exactly the two registerContext requires, so this map alone is enough to register a
     * context.
     */
    public Map createDefaultFactories() {
        // A fresh map each time, so a caller can add or replace entries before registering without
        // changing maps handed out earlier.
        Map map = new HashMap();
        Class cls;
        // On the first call the Class is loaded by name and stored in ClassCache; later calls
        // reuse that same Class object, which is the key registerContext and lookupContext look
        // up.
        if(ClassCache.classBendHandler == null) { cls = ClassCache.classBendHandler = ClassCache.loadClass("app.routing.context.BendHandler");}
        else { cls = ClassCache.classBendHandler; }
        map.put(cls, new DefaultBendHandler());
        if(ClassCache.classPathCalculator == null) { cls = ClassCache.classPathCalculator = ClassCache.loadClass("app.routing.context.PathCalculator");}
        else { cls = ClassCache.classPathCalculator; }
        map.put(cls, new DefaultPathCalculator());
        return map;
    }

    /**
     * Reads sixteen interface slots from factories by exact Class key; any slot without an entry
     * stays null. An entry whose value is not of the slot's type fails the cast with
     * ClassCastException before anything is stored.
     */
    public void registerContext(String ctxName, Map factories) {
        RoutingContext ctx = new RoutingContext(ctxName);
        Class cls;
        if(ClassCache.classTZ == null) { cls = ClassCache.classTZ = ClassCache.loadClass("app.routing.context.tZ");}
        else { cls = ClassCache.classTZ; }
        ctx.tZImpl = (tZ)factories.get(cls);
        if(ClassCache.classGi == null) { cls = ClassCache.classGi = ClassCache.loadClass("app.routing.context.Gi");}
        else { cls = ClassCache.classGi; }
        ctx.giImpl = (Gi)factories.get(cls);
        if(ClassCache.classHA == null) { cls = ClassCache.classHA = ClassCache.loadClass("app.routing.context.hA");}
        else { cls = ClassCache.classHA; }
        ctx.hAImpl = (hA)factories.get(cls);
        if(ClassCache.classB0 == null) { cls = ClassCache.classB0 = ClassCache.loadClass("app.routing.context.B0");}
        else { cls = ClassCache.classB0; }
        ctx.b0Impl = (B0)factories.get(cls);
        if(ClassCache.classM7 == null) { cls = ClassCache.classM7 = ClassCache.loadClass("app.routing.context.M7");}
        else { cls = ClassCache.classM7; }
        ctx.m7Impl = (M7)factories.get(cls);
        if(ClassCache.classPathCalculator == null) { cls = ClassCache.classPathCalculator = ClassCache.loadClass("app.routing.context.PathCalculator");}
        else { cls = ClassCache.classPathCalculator; }
        ctx.pathCalculator = (PathCalculator)factories.get(cls);
        if(ClassCache.classBs == null) { cls = ClassCache.classBs = ClassCache.loadClass("app.routing.context.Bs");}
        else { cls = ClassCache.classBs; }
        ctx.bsImpl = (Bs)factories.get(cls);
        if(ClassCache.classQy == null) { cls = ClassCache.classQy = ClassCache.loadClass("app.routing.context.qy");}
        else { cls = ClassCache.classQy; }
        ctx.qyImpl = (qy)factories.get(cls);
        if(ClassCache.classYJ == null) { cls = ClassCache.classYJ = ClassCache.loadClass("app.routing.context.yJ");}
        else { cls = ClassCache.classYJ; }
        ctx.yJImpl = (yJ)factories.get(cls);
        if(ClassCache.classCr == null) { cls = ClassCache.classCr = ClassCache.loadClass("app.routing.context.Cr");}
        else { cls = ClassCache.classCr; }
        ctx.crImpl = (Cr)factories.get(cls);
        if(ClassCache.classBendHandler == null) { cls = ClassCache.classBendHandler = ClassCache.loadClass("app.routing.context.BendHandler");}
        else { cls = ClassCache.classBendHandler; }
        ctx.bendHandler = (BendHandler)factories.get(cls);
        if(ClassCache.classQd == null) { cls = ClassCache.classQd = ClassCache.loadClass("app.routing.context.qd");}
        else { cls = ClassCache.classQd; }
        ctx.qdImpl = (qd)factories.get(cls);
        if(ClassCache.classBo == null) { cls = ClassCache.classBo = ClassCache.loadClass("app.routing.context.Bo");}
        else { cls = ClassCache.classBo; }
        ctx.boImpl = (Bo)factories.get(cls);
        if(ClassCache.classCP == null) { cls = ClassCache.classCP = ClassCache.loadClass("app.routing.context.CP");}
        else { cls = ClassCache.classCP; }
        ctx.cpImpl = (CP)factories.get(cls);
        if(ClassCache.classHI == null) { cls = ClassCache.classHI = ClassCache.loadClass("app.routing.context.hI");}
        else { cls = ClassCache.classHI; }
        ctx.hIImpl = (hI)factories.get(cls);
        if(ClassCache.classTN == null) { cls = ClassCache.classTN = ClassCache.loadClass("app.routing.context.tN");}
        else { cls = ClassCache.classTN; }
        ctx.tNImpl = (tN)factories.get(cls);
        // The checks run after every slot is read, so a rejected context is never put into the
        // map; only these two slots are mandatory.
        if (ctx.pathCalculator == null) {
            throw new IllegalArgumentException("Need PathCalculator instance!");
        }
        if (ctx.bendHandler == null) {
            throw new IllegalArgumentException("Need BendHandler instance!");
        }
        // HashMap put replaces any context already registered under the same name.
        contexts.put(ctxName,ctx);
    }

    /**
     * Keys are compared with ==, so clazz must be the exact interface Class object; an
     * implementation class, an unknown name or an unsupplied slot all yield null.
     */
    public Object lookupContext(String ctxName, Class clazz) {
        RoutingContext ctx = (RoutingContext)contexts.get(ctxName);
        Class cls;
        if(ctx == null) {
            return null;
        }
        // Checks run in a fixed order and return on the first match, so interface Classes after
        // the match are not loaded during this call.
        if(ClassCache.classTZ == null) { cls = ClassCache.classTZ = ClassCache.loadClass("app.routing.context.tZ");}
        else { cls = ClassCache.classTZ; }
        if(clazz == cls) {
            return ctx.tZImpl;
        }
        if(ClassCache.classGi == null) { cls = ClassCache.classGi = ClassCache.loadClass("app.routing.context.Gi");}
        else { cls = ClassCache.classGi; }
        if(clazz == cls) {
            return ctx.giImpl;
        }
        if(ClassCache.classHA == null) { cls = ClassCache.classHA = ClassCache.loadClass("app.routing.context.hA");}
        else { cls = ClassCache.classHA; }
        if(clazz == cls) {
            return ctx.hAImpl;
        }
        if(ClassCache.classB0 == null) { cls = ClassCache.classB0 = ClassCache.loadClass("app.routing.context.B0");}
        else { cls = ClassCache.classB0; }
        if(clazz == cls) {
            return ctx.b0Impl;
        }
        if(ClassCache.classM7 == null) { cls = ClassCache.classM7 = ClassCache.loadClass("app.routing.context.M7");}
        else { cls = ClassCache.classM7; }
        if(clazz == cls) {
            return ctx.m7Impl;
        }
        if(ClassCache.classPathCalculator == null) { cls = ClassCache.classPathCalculator = ClassCache.loadClass("app.routing.context.PathCalculator");}
        else { cls = ClassCache.classPathCalculator; }
        if(clazz == cls) {
            return ctx.pathCalculator;
        }
        if(ClassCache.classBs == null) { cls = ClassCache.classBs = ClassCache.loadClass("app.routing.context.Bs");}
        else { cls = ClassCache.classBs; }
        if(clazz == cls) {
            return ctx.bsImpl;
        }
        if(ClassCache.classQy == null) { cls = ClassCache.classQy = ClassCache.loadClass("app.routing.context.qy");}
        else { cls = ClassCache.classQy; }
        if(clazz == cls) {
            return ctx.qyImpl;
        }
        if(ClassCache.classYJ == null) { cls = ClassCache.classYJ = ClassCache.loadClass("app.routing.context.yJ");}
        else { cls = ClassCache.classYJ; }
        if(clazz == cls) {
            return ctx.yJImpl;
        }
        if(ClassCache.classCr == null) { cls = ClassCache.classCr = ClassCache.loadClass("app.routing.context.Cr");}
        else { cls = ClassCache.classCr; }
        if(clazz == cls) {
            return ctx.crImpl;
        }
        if(ClassCache.classBendHandler == null) { cls = ClassCache.classBendHandler = ClassCache.loadClass("app.routing.context.BendHandler");}
        else { cls = ClassCache.classBendHandler; }
        if(clazz == cls) {
            return ctx.bendHandler;
        }
        if(ClassCache.classQd == null) { cls = ClassCache.classQd = ClassCache.loadClass("app.routing.context.qd");}
        else { cls = ClassCache.classQd; }
        if(clazz == cls) {
            return ctx.qdImpl;
        }
        if(ClassCache.classBo == null) { cls = ClassCache.classBo = ClassCache.loadClass("app.routing.context.Bo");}
        else { cls = ClassCache.classBo; }
        if(clazz == cls) {
            return ctx.boImpl;
        }
        if(ClassCache.classCP == null) { cls = ClassCache.classCP = ClassCache.loadClass("app.routing.context.CP");}
        else { cls = ClassCache.classCP; }
        if(clazz == cls) {
            return ctx.cpImpl;
        }
        if(ClassCache.classHI == null) { cls = ClassCache.classHI = ClassCache.loadClass("app.routing.context.hI");}
        else { cls = ClassCache.classHI; }
        if(clazz == cls) {
            return ctx.hIImpl;
        }
        if(ClassCache.classTN == null) { cls = ClassCache.classTN = ClassCache.loadClass("app.routing.context.tN");}
        else { cls = ClassCache.classTN; }
        if(clazz == cls) {
            return ctx.tNImpl;
        }
        // Reached when clazz is none of the sixteen interfaces.
        return null;
    }

    RoutingContext getDefaultContext() {
        return defaultContext;
    }

    /**
     * An unknown name throws before any state changes. If ca already holds this exact context the
     * call returns without notifying anyone, so repeated attaches are no-ops.
     */
    public void attachContext(ClassCache ca, String ctxName) {
        RoutingContext ctx = (RoutingContext)contexts.get(ctxName);
        if (ctx == null) {
            throw new IllegalArgumentException();
        }
        if (ClassCache.getContext(ca) == ctx) {
            return;
        } else {
            // The context is stored first so that onAttach and contextChanged both see the new
            // context when they read it back.
            ClassCache.setContext(ca, ctx);
            // The CP slot is optional at registration, so the hook runs only when one was
            // supplied.
            if (ClassCache.getContext(ca).cpImpl != null) {
                ClassCache.getContext(ca).cpImpl.onAttach(ca);
            }
            ca.contextChanged();
            // with the runtime flag set, the attach ends in an exception
            if (!RuntimeFlags.strict) {
                return;
            }
            // Thrown after setContext, onAttach and contextChanged have already run, so the
            // exception does not undo the attach.
            throw new IllegalArgumentException();
        }
    }

    /**
     * Returns the same read-only view on every call; it reflects later changes to the registry.
     */
    public Set getContextNames() {
        return contextNames;
    }

    /**
     * A name that is not registered is ignored. This touches only the map and not any ClassCache
     * already given this context; a later attachContext with the name throws.
     */
    public void removeContext(String ctxName) {
        contexts.remove(ctxName);
    }
}
