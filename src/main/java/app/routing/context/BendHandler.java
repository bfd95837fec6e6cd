package app.routing.context;

/**
 * Routing context part: the bend handler, required.
 */
public interface BendHandler {}
