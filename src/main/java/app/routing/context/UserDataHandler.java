package app.routing.context;

/**
 * Configuration part of a <code>ConfiguredNodeRealizer</code>: copies its user data.
 */
public interface UserDataHandler {}
