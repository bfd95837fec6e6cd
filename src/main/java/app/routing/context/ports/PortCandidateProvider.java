package app.routing.context.ports;

/**
 * Configuration part of a <code>ConfiguredNodeRealizer</code>: gives its port candidates.
 */
public interface PortCandidateProvider {}
