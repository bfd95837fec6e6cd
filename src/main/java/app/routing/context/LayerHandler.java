package app.routing.context;

/**
 * Configuration part of a <code>ConfiguredNodeRealizer</code>: chooses its layer.
 */
public interface LayerHandler {}
