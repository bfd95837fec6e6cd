package app.routing.context;

/**
 * The bend handler of the default routing context.
 */
class DefaultBendHandler implements BendHandler {}
