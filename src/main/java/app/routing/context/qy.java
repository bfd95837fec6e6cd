package app.routing.context;

/**
 * Routing context part: one of the sixteen parts a <code>RoutingContext</code> may hold.
 */
public interface qy {}
