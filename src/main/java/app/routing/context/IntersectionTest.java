/*
 * ConfiguredNodeRealizer.findIntersection calls this with itself as the realizer, and returns
 * false without calling it when no test is configured.
 */
package app.routing.context;

/**
 * Configuration part of a <code>ConfiguredNodeRealizer</code>: finds where a line from (x1,y1) to (x2,y2)
 * meets its border, stores the point in result and tells whether there is one.
 */
public interface IntersectionTest {
	boolean findIntersection(ConfiguredNodeRealizer realizer, double x1, double y1, double x2, double y2,
			java.awt.geom.Point2D result);
}
