/*
 * Tests graph copying through GraphMapper, nested graph data included, and a RouterLayoutStage
 * that routes marked edges. The Recorder copy factory records every original with its copy, which
 * the shared check uses to compare source and target.
 */
package app.routing.context;

import static org.junit.Assert.*;

import b.C.z;
import b.b.y_;
import b.q.E;
import b.q.O;
import b.q.e;
import b.q.k;
import b.v.y.bq;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class CopyAndRoutingTest {
	/** A plain copy factory that remembers every copy it makes. */
	static class Recorder implements b.M.J {
		final Map<Object, Object> copies = new HashMap<>();

		/**
		 * Both methods create the copy in the given graph and record it under the original.
		 */
		public O b(E graph, e source, e target, O edge) {
			O copy = graph.createEdge(source, target);
			copies.put(edge, copy);
			return copy;
		}

		public e b(E graph, e node) {
			e copy = graph.createNode();
			copies.put(node, copy);
			return copy;
		}
	}

	private void copiesNestedGraphsAndRealEnds(Recorder recorder, GraphMapper mapper) {
		Graph2D source = new Graph2D();
		e group = source.createNode(), outside = source.createNode();
		O edge = source.createEdge(group, outside);
		bq data = new bq(source);
		// group gets a nested graph with inner and innerGroup joined by an edge, and innerGroup a
		// nested graph of its own holding deepest.
		E nested = data.y(group);
		e inner = nested.createNode(), innerGroup = nested.createNode();
		nested.createEdge(inner, innerGroup);
		e deepest = data.y(innerGroup).createNode();
		// The copied data is expected to end the edge at inner and outside, as set here.
		data.b(edge, inner, outside);
		Graph2D target = new Graph2D();

		mapper.layout(source, target);
		// The source keeps its own data, and the target gets separate data.
		assertSame(data, source.getNestedGraphData());
		bq copied = target.getNestedGraphData();
		Map<Object, Object> copies = recorder.copies;
		// Five nodes (group, outside, inner, innerGroup, deepest) and two edges are copied, 7 in
		// all.
		assertEquals(7, copies.size());
		// The copied data answers true for the group's copy and false for outside's.
		assertTrue(copied.b_14((e) copies.get(group)));
		assertFalse(copied.b_14((e) copies.get(outside)));
		assertSame(copies.get(inner), copied.b_15((e) copies.get(group)).b_22().b_8());
		assertSame(copies.get(deepest), copied.b_15((e) copies.get(innerGroup)).b_22().b_8());
		assertSame(copies.get(inner), copied.b_11((O) copies.get(edge)));
		assertSame(copies.get(outside), copied.y((O) copies.get(edge)));
	}

	@Test
	public void copiesAGraphWithItsNestedGraphsThroughTheDelegate() {
		Recorder recorder = new Recorder();
		copiesNestedGraphsAndRealEnds(recorder, new GraphMapper(recorder));
	}

	@Test
	public void nestedCopiesThroughAnotherFactoryComeBackThroughTheMapper() {
		Recorder recorder = new Recorder();
		copiesNestedGraphsAndRealEnds(recorder, new GraphMapper(recorder) {
			// Nested graphs go through a new context wrapping the same recorder, and the same
			// seven copies are expected.
			protected b.M.Z resolveContext(e node, bq sourceData, e copy, bq targetData) {
				return new b.M.Z(recorder);
			}
		});
	}

	@Test
	public void routesMarkedEdgesAndCleansUpThoseMarkedY() {
		y_ graph = new y_();
		e s = graph.createNode(), t = graph.createNode(), u = graph.createNode();
		graph.setBounds(s, 0, 0, 10, 10);
		graph.setBounds(t, 100, 0, 10, 10);
		graph.setBounds(u, 100, 100, 10, 10);
		O straight = graph.createEdge(s, t), bent = graph.createEdge(s, u), routed = graph.createEdge(t, u), free = graph.createEdge(u, s);
		k markers = new k();
		// straight and bent are marked for clean-up, routed with another marker, and free not at
		// all.
		markers.put(straight, RoutingKeys.CLEAN_UP);
		markers.put(bent, RoutingKeys.CLEAN_UP);
		markers.put(routed, "route");
		graph.b(RoutingKeys.MARKERS, markers);
		Map<O, Object> selected = new HashMap<>();
		new RouterLayoutStage(new b.b.n.b.bu(RoutingKeys.ROUTED) {
			public void doLayout(y_ g) {
				for (O edge : List.of(straight, routed, free)) {
					// Reads what the stage provides under ROUTED while the router runs.
					selected.put(edge, g.b(RoutingKeys.ROUTED).get(edge));
				}
				super.doLayout(g);
			}
		}).doLayout(graph);

		// Every marked edge reads true and the unmarked one false; afterwards the stage has
		// removed the ROUTED key.
		assertEquals(Map.of(straight, true, routed, true, free, false), selected);
		assertNull(graph.b(RoutingKeys.ROUTED));
		// straight, between s and t at the same height, keeps no bend after clean-up, while bent
		// keeps the corner (105, 5) between s and u.
		assertTrue(graph.getPath(straight).isEmpty());
		assertEquals(105, graph.getPath(bent).get(0).h, 0);
		assertEquals(5, graph.getPath(bent).get(0).G, 0);
		// routed, not cleaned up, keeps a bend at (105, 5), the middle of t's bounds; the unrouted
		// free edge has no path.
		z bend = graph.getPath(routed).get(0);
		assertEquals(List.of(105.0, 5.0), List.of(bend.h, bend.G));
		assertTrue(graph.getPath(free).isEmpty());
	}
}
