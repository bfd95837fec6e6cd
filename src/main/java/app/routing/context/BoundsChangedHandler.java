package app.routing.context;

/**
 * Configuration part of a <code>ConfiguredNodeRealizer</code>: notified when its bounds change.
 */
public interface BoundsChangedHandler {}
