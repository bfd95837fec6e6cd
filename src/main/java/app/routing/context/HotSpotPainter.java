package app.routing.context;

/**
 * Configuration part of a <code>ConfiguredNodeRealizer</code>: paints its hot spots.
 */
public interface HotSpotPainter {}
