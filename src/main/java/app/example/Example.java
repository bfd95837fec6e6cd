/*
 * Runs three checks on the point given as the first two arguments and then copies a graph. It
 * builds an elliptical contains test, registers it as the "ellipse" configuration of the shared
 * RealizerRegistry, applies it to an 80x40 node centered at (50,50) and prints whether the node
 * contains the point. It then registers and attaches a "plain" routing context, and tests the
 * point against a port of radius 5 through a PortConfigurationAdapter. Finally it builds a graph
 * with a nested part, copies it with a GraphMapper and prints the node and edge counts of the copy
 * and of its nested copy.
 */
package app.example;

import app.routing.context.ClassCache;
import app.routing.context.ConfiguredNodeRealizer;
import app.routing.context.ContainsTest;
import app.routing.context.ContextRegistry;
import app.routing.context.PortOwner;
import app.routing.context.GraphMapper;
import app.routing.context.PortConfigurationAdapter;
import app.routing.context.RealizerRegistry;
import app.routing.context.Graph2D;

import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.HashMap;
import java.util.Map;

/**
 * Tests a point given as "x y" against a configured node and a port, and copies a graph with a
 * nested graph.
 */
public final class Example {
	public static void main(String[] args) {
		// Both arguments are required: fewer than two throws ArrayIndexOutOfBoundsException, and
		// text that is not a number throws NumberFormatException.
		double x = Double.parseDouble(args[0]), y = Double.parseDouble(args[1]);
		ContainsTest inEllipse = (realizer, px, py) -> {
			Rectangle2D box = realizer.getBounds();
			// Scales the offset from the center by the half axes, so the ellipse becomes the unit
			// circle; with bounds 10..90 by 30..70, the point (90,50) gives dx=1, dy=0 and is
			// inside, while (50,71) gives dy=1.05 and is outside.
			double dx = (px - box.getCenterX()) / (box.getWidth() / 2), dy = (py - box.getCenterY()) / (box.getHeight() / 2);
			return dx * dx + dy * dy <= 1;
		};

		RealizerRegistry realizers = ConfiguredNodeRealizer.getRealizerRegistry();
		Map configuration = realizers.createMap();
		// Parts are keyed by the interface class they implement.
		configuration.put(ContainsTest.class, inEllipse);
		realizers.registerConfiguration("ellipse", configuration);
		ConfiguredNodeRealizer node = new ConfiguredNodeRealizer();
		// The size must be set before the center, because setCenter works out the corner from the
		// current width and height; here the corner becomes (10,30).
		node.setSize(80, 40);
		node.setCenter(new Point2D.Double(50, 50));
		realizers.setRealizer(node, "ellipse");
		System.out.println("node configurations: " + realizers.getRealizerNames());
		// ConfiguredNodeRealizer.contains returns false while no contains test has been taken from
		// a configuration.
		System.out.println("ellipse node at (50,50), 80x40, contains (" + x + "," + y + "): " + node.contains(x, y));

		ContextRegistry contexts = ClassCache.getContextRegistry();
		contexts.registerContext("plain", contexts.createDefaultFactories());
		contexts.attachContext(new ClassCache(), "plain");
		System.out.println("routing contexts: " + contexts.getContextNames());

		Map portParts = new HashMap();
		// Accepts points within distance 5 of the center of the bounds, the boundary included.
		portParts.put(ContainsTest.class, (ContainsTest) (realizer, px, py) -> Point2D.distance(
				realizer.getBounds().getCenterX(), realizer.getBounds().getCenterY(), px, py) <= 5);
		PortConfigurationAdapter ports = new PortConfigurationAdapter(portParts);
		// The owner sits at (50,50) and is not selected.
		System.out.println("port at (50,50), radius 5, contains the point: " + ports.contains(new PortOwner(50, 50, false), x, y));

		Graph2D source = new Graph2D();
		b.q.e group = source.createNode();
		source.createEdge(group, source.createNode());
		b.q.E nested = new b.v.y.bq(source).y(group);
		// Creates two nodes and one edge in nested; the printout reports them as the nested copy's
		// counts.
		nested.createEdge(nested.createNode(), nested.createNode());
		Graph2D target = new Graph2D();
		new GraphMapper(new b.M.J() {}).layout(source, target);
		b.q.e groupCopy = target.b_22().b_8();
		System.out.println("copy: " + count(target.b_22()) + " nodes, " + count(target.b_23()) + " edge; nested copy: "
				+ count(target.getNestedGraphData().b_15(groupCopy).b_22()) + " nodes, " + count(target.getNestedGraphData().b_15(groupCopy).b_23()) + " edge");
	}

	/**
	 * Counts the steps: each pass calls G after b_7 returned true, and the loop ends at the first
	 * false, so the cursor is used up afterwards.
	 */
	private static int count(b.q.t cursor) {
		int n = 0;
		for (; cursor.b_7(); cursor.G()) {
			n++;
		}
		return n;
	}
}
