/*
 * Tests label placement candidates, label collision checks, conflict counting, angle sorting, the
 * closest point of a path, and the feature, predicate and candidate helpers. Each test builds its
 * own nodes in the map field, and assertBox compares a box to x, y, width and height. Label boxes
 * are given with an up vector of (0, -1), and the expected boxes start one height above the given
 * y.
 */
package app.placement;

import static org.junit.Assert.*;

import b.C.O;
import b.C.V;
import b.C.K;
import b.C.r;
import b.C.z;
import b.a.bQ;
import b.b.G.B;
import b.b.G.u;
import b.b.G.v;
import b.b.I;
import b.b.br;
import b.b.d;
import b.b.h5;
import b.b.hq;
import b.b.y1;
import b.b.y6;
import b.b.yN;
import b.b.y_;
import b.b.k.P;
import b.q.k;

import java.util.Arrays;
import java.util.HashMap;
import org.junit.Test;

public class PlacementTest {
	/** A model that puts the label at one of the node's four corners. */
	static class CornerModel implements br {
		/**
		 * The parameter is a corner index 0 to 3: this method derives it from a box, the next
		 * builds the box back, and the third lists all four.
		 */
		public Object b(V box, I n) {
			b.C.e r = box.b();
			// Adds 1 when the box's center lies past the node's center on the first axis and 2
			// when it does on the second, so the result is 0 to 3.
			return (r.h() + r.y() / 2 > n.y_6() + n.b_7() / 2 ? 1 : 0) + (r.G() + r.b_4() / 2 > n.h() + n.G() / 2 ? 2 : 0);
		}

		public V b(O s, I n, Object p) {
			int c = (Integer) p;
			// The inverse: c % 2 picks the near or far side on the first axis and c / 2 on the
			// second; the test below expects c = 3 to land at (120, 30).
			return new V(n.y_6() + c % 2 * n.b_7(), n.h() + c / 2 * n.G(), s.b_3, s.y, 0, -1);
		}

		public b.q.G b(y1 label, I n) {
			b.q.G result = new b.q.G();
			// One candidate per corner, each with the last flag false.
			for (int c = 0; c < 4; c++) {
				result.add(new hq(b(label.b_6(), n, c), c, label, false));
			}
			return result;
		}

		public Object b_4() {
			return 0;
		}
	}

	/**
	 * JUnit makes a new test instance per test method, so each test starts with an empty map.
	 */
	private final y_ map = new y_();

	private b.q.e node(double x, double y, double w, double h) {
		b.q.e n = map.createNode();
		map.setBounds(n, x, y, w, h);
		return n;
	}

	private static y6 label(br model, V box) {
		y6 label = new y6();
		label.b(model);
		label.b(box);
		return label;
	}

	/**
	 * x comes from h(), y from G(), width from y() and height from b_4(), compared within 1e-9.
	 */
	private static void assertBox(double x, double y, double w, double h, b.C.e box) {
		assertArrayEquals(new double[] {x, y, w, h}, new double[] {box.h(), box.G(), box.y(), box.b_4()}, 1e-9);
	}

	@Test
	public void placesAlongTheBordersForASimpleModelAndOnlyTheCurrentPlacementFromAttributedData() {
		b.q.e n = node(0, 0, 120, 40);
		y6 spec = label(new yN(), new V(0, 0, 30, 10, 0, -1));
		// With the last argument true only the current box comes back: V(0, 0, 30, 10, 0, -1)
		// gives the box (0, -10, 30, 10).
		b.q.G current = PlacementCandidates.placeCandidates(map, n, spec, null, true);
		assertEquals(1, current.size());
		assertBox(0, -10, 30, 10, ((hq) current.get(0)).b());

		b.q.G all = PlacementCandidates.placeCandidates(map, n, spec, null, false);
		// 4 on top and bottom (120/30), 6 on the left and right (40/10 + 2)
		assertEquals(20, all.size());
		// Candidates alternate top and bottom first, each 4 away from the node: index 0 sits at y
		// -10 - 4 = -14 and index 1 at 40 + 4 = 44.
		assertBox(0, -14, 30, 10, ((hq) all.get(0)).b());
		assertBox(0, 44, 30, 10, ((hq) all.get(1)).b());
		// Then left and right alternate: index 8 at x -30 - 4 = -34 and index 9 at 120 + 4 = 124.
		assertBox(-34, -10, 30, 10, ((hq) all.get(8)).b());
		assertBox(124, -10, 30, 10, ((hq) all.get(9)).b());
		// Index 7, the last bottom one, sits at the far end, x 120 - 30 = 90.
		assertBox(90, 44, 30, 10, ((hq) all.get(7)).b());
	}

	@Test
	public void aLabelWithoutModelOrStateKeepsItsShapeAndGetsNoState() {
		b.q.e n = node(0, 0, 120, 40);
		y6 spec = label(null, new V(0, 0, 30, 10, 0, -1));
		// Without a model the candidate reuses the label's own shape object and carries a null
		// parameter.
		b.q.G current = PlacementCandidates.placeCandidates(map, n, spec, null, true);
		assertSame(spec.b_8(), ((hq) current.get(0)).b_8());
		assertNull(((hq) current.get(0)).getParameter());
		b.q.G all = PlacementCandidates.placeCandidates(map, n, spec, null, false);
		assertEquals(20, all.size());
		assertBox(0, -14, 30, 10, ((hq) all.get(0)).b());
		// A search model still gives the 20 border positions, but their parameter is expected to
		// stay null.
		b.q.G searched = PlacementCandidates.placeCandidates(map, n, spec, new yN(), false);
		assertEquals(20, searched.size());
		assertBox(0, 44, 30, 10, ((hq) searched.get(1)).b());
		assertNull(((hq) searched.get(1)).getParameter());
	}

	@Test
	public void limitsTheCandidatesPerSideByTheGraphsNodeCount() {
		// A 900 by 10 node with 30-wide labels: a one-node graph gets 15 per long side, 101 nodes
		// get 10 and 501 nodes get 5, while each short side gets 10 / 10 + 2 = 3 throughout.
		b.q.e n = node(0, 0, 900, 10);
		y6 spec = label(new yN(), new V(0, 0, 30, 10, 0, -1));
		assertEquals(2 * 15 + 2 * 3, PlacementCandidates.placeCandidates(map, n, spec, null, false).size());
		for (int i = 0; i < 100; i++) {
			map.createNode();
		}
		assertEquals(2 * 10 + 2 * 3, PlacementCandidates.placeCandidates(map, n, spec, null, false).size());
		for (int i = 0; i < 400; i++) {
			map.createNode();
		}
		assertEquals(2 * 5 + 2 * 3, PlacementCandidates.placeCandidates(map, n, spec, null, false).size());
	}

	@Test
	public void aModelThatDoesNotRoundTripGivesItsOwnCandidates() {
		b.q.e n = node(0, 0, 120, 40);
		// CornerModel's own four candidates replace the border positions; corner 3 is anchored at
		// (120, 40), so its box starts at y 30.
		b.q.G all = PlacementCandidates.placeCandidates(map, n, label(new CornerModel(), new V(0, 0, 30, 10, 0, -1)), null, false);
		assertEquals(4, all.size());
		assertBox(120, 30, 30, 10, ((hq) all.get(3)).b());
	}

	@Test
	public void anotherSearchModelsCandidatesAreConvertedBackToTheLabelsModel() {
		b.q.e n = node(0, 0, 120, 40);
		CornerModel corners = new CornerModel();
		y6 spec = label(corners, new V(0, 0, 30, 10, 0, -1));
		// yN finds the 20 border positions, and each is expected back owned by the label with a
		// corner parameter that rebuilds its shape within 1e-9.
		b.q.G all = PlacementCandidates.placeCandidates(map, n, spec, new yN(), false);
		assertEquals(20, all.size());
		for (Object c : all) {
			hq candidate = (hq) c;
			assertSame(spec, candidate.b_9());
			assertTrue(V.b(corners.b(spec.b_6(), map.b_10(n), candidate.getParameter()), candidate.b_8(), 1e-9));
		}
	}

	@Test
	public void reportsLabelsOverlappingNodesUnlessInternalOrInsideTheirChain() {
		// The group spans 0 to 100 on both axes and is set as the child's parent; other lies apart
		// at x 200 to 220.
		b.q.e group = node(0, 0, 100, 100), child = node(10, 10, 30, 30), other = node(200, 0, 20, 20);
		P parents = new P();
		parents.setParent(child, group);
		k sink = new k();
		LabelCollisionChecker checker = new LabelCollisionChecker(map, parents, sink);
		y6 childLabel = label(new yN(), null);
		map.addLabel(child, childLabel);

		// inside spans x 20 to 40 and y 50 to 60, within the group that is in the label's own
		// chain, so it is not reported.
		hq inside = new hq(new V(20, 60, 20, 10, 0, -1), null, childLabel, false);
		checker.b(new v(group), inside);
		// across spans x 90 to 110 and leaves the group's border, so it is reported; both argument
		// orders are accepted.
		hq across = new hq(new V(90, 60, 20, 10, 0, -1), null, childLabel, false);
		checker.b(across, new v(group));
		// internal overlaps other but has its last flag true, and apart at x 150 overlaps nothing;
		// neither is reported.
		hq internal = new hq(new V(202, 15, 5, 5, 0, -1), null, childLabel, true);
		checker.b(internal, new v(other));
		hq apart = new hq(new V(150, 15, 5, 5, 0, -1), null, childLabel, false);
		checker.b(apart, new v(other));
		assertEquals(Arrays.asList(across), Arrays.asList(sink.keySet().toArray()));

		d edgeLabel = new d();
		map.addLabel(map.createEdge(child, other), edgeLabel);
		// An edge label from child that overlaps the group is not reported, but one overlapping
		// other, the edge's far node, is reported with TRUE.
		h5 inGroup = new h5(new V(50, 60, 10, 10, 0, -1), edgeLabel);
		checker.b(inGroup, new v(group));
		h5 onOther = new h5(new V(205, 15, 10, 10, 0, -1), edgeLabel);
		checker.b(onOther, new v(other));
		assertFalse(sink.containsKey(inGroup));
		assertEquals(Boolean.TRUE, sink.get(onOther));

		sink.clear();
		// Without a parent map the group is just another node, so inside is now reported.
		new LabelCollisionChecker(map, null, sink).b(inside, new v(group));
		assertTrue(sink.containsKey(inside));
	}

	@Test
	public void checksTheAbortHandlerOnThe21stCall() {
		LabelCollisionChecker checker = new LabelCollisionChecker(map, null, new k());
		// After stop, 20 calls pass and the 21st throws, so the abort check is expected on the
		// 21st call and not before.
		bQ.b_6(map).stop();
		for (int i = 0; i < 20; i++) {
			checker.b(null, null);
		}
		try {
			checker.b(null, null);
			fail();
		} catch (IllegalStateException expected) {
		}
	}

	@Test
	public void countsConflictsOfCrossingSegmentsBoxesAndOverlaps() {
		ConflictResolver resolver = new ConflictResolver(new u(map));
		// a and b are the two diagonals of the square 0 to 10 and cross at (5, 5), so each counts
		// 1; c runs along y 0 from x 20 to 30 and meets neither.
		b.b.G.z a = new b.b.G.z(1, new r(new z(0, 0), new z(10, 10)), null);
		b.b.G.z b = new b.b.G.z(1, new r(new z(0, 10), new z(10, 0)), null);
		b.b.G.z c = new b.b.G.z(1, new r(new z(20, 0), new z(30, 0)), null);
		resolver.b(a, b);
		resolver.b(a, c);
		assertArrayEquals(new int[] {1, 1, 0}, new int[] {a.v, b.v, c.v});

		// box spans x 15 to 25 and y -5 to 5, so c's segment passes through it and both counts
		// rise by 1; far at (50, 50) meets neither.
		b.b.G.z box = new b.b.G.z(0, new b.C.e(15, -5, 10, 10), null);
		b.b.G.z far = new b.b.G.z(0, new b.C.e(50, 50, 1, 1), null);
		resolver.b(box, c);
		resolver.b(c, far);
		assertArrayEquals(new int[] {1, 1, 0}, new int[] {box.v, c.v, far.v});

		// owned takes box.a as its third argument and is expected to gain no count against box,
		// while the box and far pair adds one to each.
		b.b.G.z owned = new b.b.G.z(0, new b.C.e(5, 5, 1, 1), box.a);
		resolver.b(box, far);
		resolver.b(owned, box);
		assertArrayEquals(new int[] {2, 1, 0}, new int[] {box.v, far.v, owned.v});
	}

	@Test
	public void ordersPointsByAngleAroundTheirCentroid() {
		z[] points = {new z(1, 0), new z(0, -1), new z(0, 1), new z(-1, 0)};
		// The comparator gets its own copy, which the sort leaves in place; with the centroid at
		// the origin the expected order runs counterclockwise from (0, 1) through (-1, 0) and (0,
		// -1) to (1, 0).
		Arrays.sort(points, new AngleComparator(points.clone()));
		double[] order = new double[8];
		for (int i = 0; i < 4; i++) {
			order[2 * i] = points[i].h;
			order[2 * i + 1] = points[i].G;
		}
		assertArrayEquals(new double[] {0, 1, -1, 0, 0, -1, 1, 0}, order, 0);
	}

	@Test
	public void findsTheClosestPointOfAPath() {
		K path = new K(new z(0, 0), new z(10, 0), new z(10, 10));
		// For (12, 5) the last four entries are distance 2, segment index 1, fraction 0.5 along
		// that segment and 0.75 along the path, at length 15 of 20.
		assertArrayEquals(new double[] {5, 10, 2, 1, 0.5, 0.75}, RouteSolver.computeShortestSegment(path, new z(12, 5)), 1e-9);
		// Past the end, (13, 14) clamps to the last point at distance 5 with both fractions 1;
		// before the start, (-3, -4) clamps to the first point at distance 5 with fractions 0.
		assertArrayEquals(new double[] {10, 10, 5, 1, 1, 1}, RouteSolver.computeShortestSegment(path, new z(13, 14)), 1e-9);
		assertArrayEquals(new double[] {0, 0, 5, 0, 0, 0}, RouteSolver.computeShortestSegment(path, new z(-3, -4)), 1e-9);
		// An empty path has no segment, so the result is null.
		assertNull(RouteSolver.computeShortestSegment(new K(), new z(0, 0)));
	}

	/**
	 * A feature with a fixed item list and a name for toString; applyTo and reset do nothing.
	 */
	static class NamedFeature extends Feature {
		private final String name;

		NamedFeature(String name, Object... items) {
			super(0);
			this.name = name;
			setItems(new b.q.G());
			this.items.addAll(Arrays.asList(items));
		}

		public void applyTo(y_ map) {
		}

		public void reset() {
		}

		public String toString() {
			return name;
		}
	}

	@Test
	public void collectsFeaturesLinksTheirNodesAndAppliesKeysAndOverlays() {
		b.q.e n1 = map.createNode(), n2 = map.createNode(), n3 = map.createNode();
		b.q.O e12 = map.createEdge(n1, n2);
		map.createEdge(n2, n3);
		B owner = new B(map);
		hq l1 = new hq(null, null, null, false), l3 = new hq(null, null, null, false);
		// Each label is owned by a node through owner.F: l1 by n1 and l3 by n3, while n2 owns
		// none.
		owner.F.put(l1, n1);
		owner.F.put(l3, n3);
		LayerCollector layers = new LayerCollector(owner);
		// toString puts each feature on its own line and is empty with no features.
		assertEquals("", layers.toString());
		layers.addFeature(new NamedFeature("first", l1));
		layers.addFeature(new NamedFeature("second", l3));
		assertEquals("first\nsecond\n", layers.toString());
		assertEquals("second", layers.featureArray()[1].toString());

		// linkKeys records for each owning node the index of its feature: n1 gets 0 and n3 gets 1.
		layers.linkKeys();
		assertEquals(0, owner.Y_2.get(n1));
		assertEquals(1, owner.Y_2.get(n3));

		// Keys n1 and n2 and overlay e12 are expected to be all that remain after applyChanges, so
		// n3 and the edge from n2 to n3 are gone.
		layers.addKey(n1);
		layers.addKey(n2);
		layers.addOverlay(e12);
		layers.applyChanges();
		assertEquals(Arrays.asList(n1, n2), Arrays.asList(new b.q.G() {{ for (b.q.W w = map.b_22(); w.b_7(); w.G()) add(w.b_8()); }}.toArray()));
		b.q.A edges = map.b_23();
		assertSame(e12, edges.b_4());
		edges.G();
		assertFalse(edges.b_7());
	}

	@Test
	public void mapPredicateIsTrueOnlyForKeysMappedToAValue() {
		HashMap values = new HashMap();
		values.put("a", "x");
		values.put("b", null);
		// A null value counts as unmapped, so "b" and the absent "c" both give false.
		MapPredicate predicate = new MapPredicate(null, values);
		assertTrue(predicate.getBool("a"));
		assertFalse(predicate.getBool("b"));
		assertFalse(predicate.getBool("c"));
	}

	@Test
	public void candidateBoundsComeFromTheShapeTheLabelOrTheTransform() {
		// KIND_AREA uses the given rectangle as it is.
		assertBox(1, 2, 3, 4, new Candidate(null, new b.C.e(1, 2, 3, 4), Candidate.KIND_AREA).b());
		hq label = new hq(new V(0, 10, 5, 10, 0, -1), null, null, false);
		// KIND_POINT uses the label's box: the anchor (0, 10) with height 10 gives y 0.
		assertBox(0, 0, 5, 10, new Candidate(null, label, Candidate.KIND_POINT).b());
		// The up vector (1, 0) turns the transform a quarter, so width 5 and height 10 swap into a
		// 10 by 5 box.
		assertBox(0, 0, 10, 5, new Candidate(null, label, Candidate.KIND_LINE, new V(0, 0, 5, 10, 1, 0)).b());
	}
}
