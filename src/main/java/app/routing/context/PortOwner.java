/*
 * Stores a fixed location and a fixed selection flag, both read through static accessors.
 * getLocation returns a clone, so callers cannot move the owner. isPaintedSelected ignores the
 * Graphics2D and returns the stored flag.
 */
package app.routing.context;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/**
 * The owner of a port: its location and whether it is selected.
 */
public class PortOwner {
	private final Point2D location;
	private final boolean selected;

	public PortOwner(double x, double y, boolean selected) {
		this.location = new Point2D.Double(x, y);
		this.selected = selected;
	}

	public boolean isSelected() {
		return selected;
	}

	/** The location of the owner's port. */
	public static Point2D getLocation(PortOwner owner) {
		// A clone, so changing the returned point leaves the owner where it is.
		return (Point2D) owner.location.clone();
	}

	/** Whether the owner is painted as selected on g. */
	public static boolean isPaintedSelected(PortOwner owner, Graphics2D g) {
		return owner.selected;
	}
}
