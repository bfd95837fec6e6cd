/*
 * Finds where a line from (x1,y1) to (x2,y2) meets the owner's port, stores the point in result
 * and tells whether there is one.
 */
package app.routing.context;

import java.awt.geom.Point2D;

/**
 * Finds where a line meets the port of an owner.
 */
public interface PortIntersectionTest {
	boolean findIntersection(PortOwner portOwner, double x1, double y1, double x2, double y2, Point2D result);
}
