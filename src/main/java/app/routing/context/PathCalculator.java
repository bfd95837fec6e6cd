package app.routing.context;

/**
 * Routing context part: the path calculator, required.
 */
public interface PathCalculator {}
