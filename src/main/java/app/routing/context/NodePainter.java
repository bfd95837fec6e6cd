/*
 * Paint callback that ConfiguredNodeRealizer.paint calls with itself, unless no painter is set.
 */
package app.routing.context;

/**
 * Configuration part of a <code>ConfiguredNodeRealizer</code>: paints it.
 */
public interface NodePainter {
	void paint(ConfiguredNodeRealizer realizer, java.awt.Graphics2D g);
}
