/*
 * A point test that ConfiguredNodeRealizer.contains calls with itself as the realizer.
 */
package app.routing.context;

/**
 * Configuration part of a <code>ConfiguredNodeRealizer</code>: tells whether a point lies in it.
 */
public interface ContainsTest {
	boolean contains(ConfiguredNodeRealizer realizer, double x, double y);
}
