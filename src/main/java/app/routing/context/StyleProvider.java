package app.routing.context;

/**
 * Configuration part of a <code>ConfiguredNodeRealizer</code>: gives its style.
 */
public interface StyleProvider {}
