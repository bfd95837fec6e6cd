package app.routing.context;

/**
 * Configuration part of a <code>ConfiguredNodeRealizer</code>: computes its bounds.
 */
public interface BoundsCalculator {}
