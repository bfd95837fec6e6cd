package app.routing.context;

/**
 * Port configuration part; <code>Ms</code> is its default.
 */
public interface G5 {}
