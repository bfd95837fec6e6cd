package app.routing.context;

/**
 * The path calculator of the default routing context.
 */
class DefaultPathCalculator implements PathCalculator {}
