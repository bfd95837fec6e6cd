package app.routing.context;

/**
 * Configuration part of a <code>ConfiguredNodeRealizer</code>: places its labels.
 */
public interface LabelProvider {}
