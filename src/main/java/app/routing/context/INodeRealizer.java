package app.routing.context;

/**
 * Configuration part of a <code>ConfiguredNodeRealizer</code>: its node realizer.
 */
public interface INodeRealizer {}
