package app.routing.context;

/**
 * The default <code>G5</code> part of a port configuration.
 */
class Ms implements G5 {}
