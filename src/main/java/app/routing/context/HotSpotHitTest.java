package app.routing.context;

/**
 * Configuration part of a <code>ConfiguredNodeRealizer</code>: finds its hot spots.
 */
public interface HotSpotHitTest {}
