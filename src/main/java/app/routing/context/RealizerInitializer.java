/*
 * A single-method hook, so a lambda can supply it, receiving the realizer being configured.
 */
package app.routing.context;

/**
 * Configuration part of a <code>ConfiguredNodeRealizer</code>: sets it up when the configuration is applied.
 */
public interface RealizerInitializer {
	void initialize(ConfiguredNodeRealizer realizer);
}
