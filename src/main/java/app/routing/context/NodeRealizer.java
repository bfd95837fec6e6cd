/*
 * Base class that holds the bounds, three colors, a style and a selection flag, and leaves
 * painting, hit-testing and intersection to subclasses. The bounds field is package-private and
 * mutable, and ConfiguredNodeRealizer writes to it directly. getBounds hands out a clone, so
 * changing the returned rectangle does not move the realizer. The copy constructor copies the
 * rectangle's values, but shares the template's Color and RealizerStyle references. Defaults are
 * black lines and border on a white fill, no style, and not selected.
 */
package app.routing.context;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * The base of the realizers: bounds, colors, style and selection state.
 */
public abstract class NodeRealizer {
	/** Always false. */
	public static final boolean ABORT = false;
	/**
	 * Starts as an empty rectangle at (0,0).
	 */
	final Rectangle2D.Double bounds = new Rectangle2D.Double();
	private Color lineColor = Color.BLACK;
	private Color fillColor = Color.WHITE;
	private Color borderColor = Color.BLACK;
	private RealizerStyle style;
	private boolean selected;

	protected NodeRealizer() {
	}

	/** Copies the bounds, colors, style and selection state of the template. */
	protected NodeRealizer(NodeRealizer template) {
		// Copies the numbers, so later changes to either rectangle do not affect the other.
		bounds.setRect(template.bounds);
		lineColor = template.lineColor;
		fillColor = template.fillColor;
		borderColor = template.borderColor;
		// The same style object is shared with the template.
		style = template.style;
		selected = template.selected;
	}

	public Rectangle2D getBounds() {
		return (Rectangle2D) bounds.clone();
	}

	public Color getLineColor() {
		return lineColor;
	}

	public void setLineColor(Color color) {
		lineColor = color;
	}

	public Color getFillColor() {
		return fillColor;
	}

	public void setFillColor(Color color) {
		fillColor = color;
	}

	public Color getBorderColor() {
		return borderColor;
	}

	public void setBorderColor(Color color) {
		borderColor = color;
	}

	public RealizerStyle getStyle() {
		return style;
	}

	public void setStyle(RealizerStyle style) {
		this.style = style;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public abstract void paint(Graphics2D g);

	/** Whether the point lies in the realizer. */
	public abstract boolean contains(double x, double y);

	/** Finds where the line from (x1,y1) to (x2,y2) meets the realizer's border. */
	public abstract boolean findIntersection(double x1, double y1, double x2, double y2, Point2D result);
}
