package app.routing.context;

/**
 * Configuration part of a <code>ConfiguredNodeRealizer</code>: limits its size.
 */
public interface SizeConstraintProvider {}
