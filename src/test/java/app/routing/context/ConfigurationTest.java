/*
 * Tests the two registries and the port adapter: named node realizer configurations, named routing
 * contexts attached to caches, and an adapter built from a part map. The calls list records
 * callbacks in order, and nearCenter accepts points within 5 of the realizer's bounds center.
 */
package app.routing.context;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class ConfigurationTest {
	private final List<String> calls = new ArrayList<>();
	private final ContainsTest nearCenter = (realizer, x, y) -> Point2D.distance(
			realizer.getBounds().getCenterX(), realizer.getBounds().getCenterY(), x, y) <= 5;

	@Test
	public void registersAndAppliesNodeRealizerConfigurations() {
		RealizerRegistry registry = ConfiguredNodeRealizer.getRealizerRegistry();
		Map config = registry.createMap();
		config.put(ContainsTest.class, nearCenter);
		// The initializer records whether contains(0, 0) held while it ran.
		config.put(RealizerInitializer.class, (RealizerInitializer) realizer -> calls.add("init, contains " + realizer.contains(0, 0)));
		registry.registerConfiguration("near", config);
		assertTrue(registry.getRealizerNames().contains("near"));
		// Lookups give the stored part, and null for a missing part type or a missing name.
		assertSame(nearCenter, registry.getRealizerFor("near", ContainsTest.class));
		assertNull(registry.getRealizerFor("near", NodePainter.class));
		assertNull(registry.getRealizerFor("missing", ContainsTest.class));

		ConfiguredNodeRealizer node = new ConfiguredNodeRealizer();
		registry.setRealizer(node, "near");
		// Applying the same name twice runs the initializer once, and the recorded false shows the
		// contains test was not yet in effect while it ran.
		registry.setRealizer(node, "near");
		assertEquals(List.of("init, contains false"), calls);
		// The node's bounds center is at the origin here, so (3, 4) at distance 5 is inside and
		// (3, 5), about 5.83 away, is not.
		assertTrue(node.contains(3, 4));
		assertFalse(node.contains(3, 5));

		try {
			// An unknown name is rejected with IllegalArgumentException.
			registry.setRealizer(node, "missing");
			fail();
		} catch (IllegalArgumentException expected) {
		}
		registry.removeRealizer("near");
		assertFalse(registry.getRealizerNames().contains("near"));
		// Removing the configuration leaves a node already set up with it working.
		assertTrue(node.contains(3, 4));
	}

	/**
	 * Records each contextChanged call in the shared list.
	 */
	class Cache extends ClassCache {
		public void contextChanged() {
			calls.add("changed");
		}
	}

	@Test
	public void registersLooksUpAndAttachesRoutingContexts() {
		ContextRegistry registry = ClassCache.getContextRegistry();
		Map factories = registry.createDefaultFactories();
		// The defaults hold two parts, a DefaultBendHandler and a DefaultPathCalculator, as the
		// lookups below show.
		assertEquals(2, factories.size());
		CP attached = cache -> calls.add("attached to " + (cache instanceof Cache));
		factories.put(CP.class, attached);
		registry.registerContext("routes", factories);
		registry.registerContext("other", registry.createDefaultFactories());
		assertSame(attached, registry.lookupContext("routes", CP.class));
		assertTrue(registry.lookupContext("routes", BendHandler.class) instanceof DefaultBendHandler);
		assertTrue(registry.lookupContext("routes", PathCalculator.class) instanceof DefaultPathCalculator);
		// A part type with no factory, such as tZ, looks up as null.
		assertNull(registry.lookupContext("routes", tZ.class));
		assertNull(registry.lookupContext("missing", BendHandler.class));

		factories.remove(PathCalculator.class);
		try {
			// Without PathCalculator the registration fails and the earlier one under this name
			// stays.
			registry.registerContext("routes", factories);
			fail();
		} catch (IllegalArgumentException expected) {
		}
		assertSame(attached, registry.lookupContext("routes", CP.class));

		Cache cache = new Cache();
		registry.attachContext(cache, "routes");
		registry.attachContext(cache, "routes");
		// Two attaches under one name record one CP call, given the cache itself, then one
		// contextChanged call.
		assertEquals(List.of("attached to true", "changed"), calls);
		try {
			registry.attachContext(cache, "missing");
			fail();
		} catch (IllegalArgumentException expected) {
		}
		RuntimeFlags.strict = true;
		try {
			// In strict mode the attach throws, yet the cache is still expected to hold the new
			// context afterwards.
			registry.attachContext(cache, "other");
			fail();
		} catch (IllegalArgumentException expected) {
		} finally {
			// Reset in finally because the flag is static and shared by every test.
			RuntimeFlags.strict = false;
		}
		assertEquals("other", ClassCache.getContext(cache).name);

		registry.removeContext("routes");
		registry.removeContext("other");
		assertFalse(registry.getContextNames().contains("routes"));
	}

	@Test
	public void portAdapterWorksThroughTheRealizerConfiguredFromItsMap() {
		Map parts = new java.util.HashMap();
		parts.put(ContainsTest.class, nearCenter);
		parts.put(NodePainter.class, (NodePainter) (realizer, g) -> calls.add(realizer.isSelected() + " at "
				+ realizer.getBounds().getCenterX() + " for " + (realizer.getProperty("y.view.PortConfigurationAdapter.PORT") != null)));
		parts.put(IntersectionTest.class, (IntersectionTest) (realizer, x1, y1, x2, y2, result) -> {
			result.setLocation(realizer.getBounds().getCenterX(), realizer.getBounds().getCenterY());
			return x1 < x2;
		});
		PortConfigurationAdapter adapter = new PortConfigurationAdapter(parts);
		// The adapter's constructor adds a G5 part of type Ms to the caller's own map.
		assertTrue(parts.get(G5.class) instanceof Ms);

		// The owner is centered at (10, 20), so (13, 24) at distance 5 is inside and (13, 25) is
		// not.
		PortOwner owner = new PortOwner(10, 20, true);
		assertTrue(adapter.contains(owner, 13, 24));
		assertFalse(adapter.contains(owner, 13, 25));
		Graphics2D g = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics();
		adapter.paint(owner, g);
		adapter.setSelected(true);
		adapter.paint(owner, g);
		// Each paint reaches the NodePainter with the adapter's selection state, the owner's
		// center x and the port property set on the realizer.
		assertEquals(List.of("false at 10.0 for true", "true at 10.0 for true"), calls);
		Point2D crossing = new Point2D.Double();
		// The intersection part writes the owner's center into the result and returns x1 < x2, so
		// swapping the x values gives false.
		assertTrue(adapter.findIntersection(owner, 0, 0, 1, 1, crossing));
		assertEquals(new Point2D.Double(10, 20), crossing);
		assertFalse(adapter.findIntersection(owner, 1, 0, 0, 1, crossing));

		adapter.setFillColor(Color.RED);
		adapter.setLineColor(Color.GREEN);
		adapter.setBorderColor(Color.BLUE);
		RealizerStyle style = new RealizerStyle();
		adapter.setStyle(style);
		// The colors and the style read back as set.
		assertEquals(List.of(Color.RED, Color.GREEN, Color.BLUE, style),
				List.of(adapter.getFillColor(), adapter.getLineColor(), adapter.getBorderColor(), adapter.getStyle()));
	}

	@Test
	public void portAdapterWithoutItsPartsThrows() {
		PortConfigurationAdapter adapter = new PortConfigurationAdapter(new java.util.HashMap());
		PortOwner owner = new PortOwner(0, 0, false);
		try {
			// With an empty map every call that needs a part throws IllegalStateException.
			adapter.contains(owner, 0, 0);
			fail();
		} catch (IllegalStateException expected) {
		}
		try {
			adapter.paint(owner, new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics());
			fail();
		} catch (IllegalStateException expected) {
		}
		try {
			adapter.findIntersection(owner, 0, 0, 1, 1, new Point2D.Double());
			fail();
		} catch (IllegalStateException expected) {
		}
	}
}
