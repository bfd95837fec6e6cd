/*
 * Only the name is set on construction; each part slot stays null until code in this package
 * assigns it, and the fields have no accessors.
 */
package app.routing.context;

/**
 * A named set of routing parts; absent parts are null.
 * @see ContextRegistry
 */
final class RoutingContext {
    final String name;
    tZ tZImpl;
    Gi giImpl;
    hA hAImpl;
    B0 b0Impl;
    M7 m7Impl;
    PathCalculator pathCalculator;
    Bs bsImpl;
    qy qyImpl;
    yJ yJImpl;
    Cr crImpl;
    BendHandler bendHandler;
    qd qdImpl;
    Bo boImpl;
    CP cpImpl;
    hI hIImpl;
    tN tNImpl;

    RoutingContext(String name) {
        this.name = name;
    }
}
