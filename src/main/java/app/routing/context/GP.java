package app.routing.context;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/**
 * The owner of a port: its location and whether it is selected.
 */
public class GP {
	private final Point2D location;
	private final boolean selected;

	public GP(double x, double y, boolean selected) {
		this.location = new Point2D.Double(x, y);
		this.selected = selected;
	}

	public boolean b_9() {
		return selected;
	}

	/** The location of the owner's port. */
	public static Point2D y(GP owner) {
		return (Point2D) owner.location.clone();
	}

	/** Whether the owner is painted as selected on g. */
	public static boolean y(GP owner, Graphics2D g) {
		return owner.selected;
	}
}
