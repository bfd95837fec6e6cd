/*
 * Paints, hit-tests and intersects through parts taken from a shared GenericNodeRealizer
 * configuration. updateConfiguration copies the painter, contains test and intersection test into
 * fields, and paint, contains and findIntersection call them. Until that runs, or when a part is
 * null, paint does nothing and the two tests return false. A copy made from a template shares the
 * template's configuration object. Size and center change the inherited bounds directly, and the
 * order of those calls matters.
 */
package app.routing.context;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A realizer that paints, hit-tests and intersects through the parts of its configuration.
 * Configurations are registered with and applied by the shared {@link RealizerRegistry}.
 */
public class ConfiguredNodeRealizer extends NodeRealizer {
	private static final RealizerRegistry REGISTRY = new RealizerRegistry();
	/**
	 * Package-private; updateConfiguration reads it and throws NullPointerException if it is still
	 * null.
	 */
	GenericNodeRealizer configuration;
	private NodePainter painter;
	private ContainsTest containsTest;
	private IntersectionTest intersectionTest;
	private final Map properties = new HashMap();
	private final List labels = new ArrayList();

	public ConfiguredNodeRealizer() {
	}

	/** Copies the template, with its configuration when it has one. */
	public ConfiguredNodeRealizer(NodeRealizer template) {
		super(template);
		if (template instanceof ConfiguredNodeRealizer) {
			// Takes the same configuration object, not a copy, so changes to it reach both
			// realizers on their next updateConfiguration.
			configuration = ((ConfiguredNodeRealizer) template).configuration;
			if (configuration != null) {
				updateConfiguration();
			}
		}
	}

	public static RealizerRegistry getRealizerRegistry() {
		return REGISTRY;
	}

	/** Takes the painter, contains test and intersection test of the configuration. */
	public void updateConfiguration() {
		// Changes made to the configuration later are not seen until this is called again.
		painter = configuration.painter;
		containsTest = configuration.containsTest;
		intersectionTest = configuration.intersectionTest;
	}

	/** Hook called after a configuration is applied; a realizer shown in no view has nothing to repaint. */
	public void repaint() {
	}

	public void setProperty(String key, Object value) {
		properties.put(key, value);
	}

	public Object getProperty(String key) {
		// Returns null for a key that was never set.
		return properties.get(key);
	}

	/** Centers the realizer on the point. */
	public void setCenter(Point2D center) {
		// Keeps the current size and moves the corner: a width of 80 and a height of 40 centered
		// on (50,50) put the corner at (10,30).
		bounds.setRect(center.getX() - bounds.width / 2, center.getY() - bounds.height / 2, bounds.width, bounds.height);
	}

	public void setSize(double width, double height) {
		// Keeps the corner, so resizing after setCenter moves the center.
		bounds.width = width;
		bounds.height = height;
	}

	public int labelCount() {
		return labels.size();
	}

	public Object getLabel(int index) {
		return labels.get(index);
	}

	public void removeLabel(Object label) {
		// Removes the first equal label only.
		labels.remove(label);
	}

	public void paint(Graphics2D g) {
		if (painter != null) {
			painter.paint(this, g);
		}
	}

	public boolean contains(double x, double y) {
		return containsTest != null && containsTest.contains(this, x, y);
	}

	public boolean findIntersection(double x1, double y1, double x2, double y2, Point2D result) {
		return intersectionTest != null && intersectionTest.findIntersection(this, x1, y1, x2, y2, result);
	}
}
