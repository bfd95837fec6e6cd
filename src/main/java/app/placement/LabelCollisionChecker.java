/*
 * Reports to the sink each label that meets a node's slightly shrunk box. The exception is when
 * the clashing node turns up in a chain walked by the neighbour finder and the label lies wholly
 * inside it. Pairs arrive in either order; an hq label walks the chain from its own node, and an
 * h5 label walks from both ends of its edge.
 */
package app.placement;

import b.C.V;
import b.a.bQ;
import b.b.I;
import b.b.G.M;
import b.b.G.v;
import b.b.h5;
import b.b.hq;
import b.b.y1;
import b.b.y_;
import b.b.yf;

class LabelCollisionChecker implements b.C.N {
	/**
	 * Calls 1 to 20 count countdown down to 0; the 21st call triggers abortHandler.b_5 and a
	 * reset, so the handler runs once per 21 pairs.
	 */
	final private static int REFRESH_INTERVAL = 20;
	private final bQ abortHandler;
	private final b.q.k sink;
	private int countdown;
	b.b.k.P neighborFinder;
	y_ map;
	
	public LabelCollisionChecker(y_ map, b.b.k.P neighborFinder, b.q.k sink) {
		countdown = REFRESH_INTERVAL;
		this.neighborFinder = neighborFinder;
		this.map = map;
		this.sink = sink;
		this.abortHandler = bQ.b_6(map);
	}
	
	public void b(Object arg0, Object arg1) {
		boolean flag = M.M_2;
		
		if (countdown-- == 0) {
			abortHandler.b_5();
			countdown = REFRESH_INTERVAL;
		}
		
		yf affectedNodeLabel = null;
		b.q.e clashNode = null;

		if (arg0 instanceof yf) {
			affectedNodeLabel = (yf) arg0;
		} else if (arg0 instanceof v) {
			clashNode = ((v) arg0).a;
		}

		if (arg1 instanceof yf) {
			affectedNodeLabel = (yf) arg1;
		} else if (arg1 instanceof v) {
			clashNode = ((v) arg1).a;
		}

		// If both arguments are yf, the later one wins and clashNode stays null, so the pair is
		// ignored; two v objects are ignored the same way.
		if (affectedNodeLabel == null || clashNode == null)
			return;

		// node bounds shrunk slightly so that merely touching labels do not clash
		b.C.e nodeBox = new b.C.e(map.a_3(clashNode) + 0.001, map.b_34(clashNode) + 0.001,
				Math.max(0.0, map.y_6(clashNode) - 0.002), Math.max(0.0, map.G_3(clashNode) - 0.002));
		if (!V.b(affectedNodeLabel.b_8(), nodeBox, 0.0)) {
			return;
		}

		if (affectedNodeLabel instanceof hq) {
			hq nl = (hq) affectedNodeLabel;
			if (nl.b_10()) {
				return;
			}
			// With no neighbour finder, or for a node that y_5 rejects, no exemption is possible,
			// so the label is reported at once.
			if (neighborFinder == null || !neighborFinder.y_5(clashNode)) {
				sink.b(affectedNodeLabel, true);
				return;
			}
			I nr = map.b_10(clashNode);
			b.C.e labelBox = nl.b();
			b.q.e current = map.b((y1) nl.b_9());
			do {
				if (current == null) {
					sink.b(affectedNodeLabel, true);
					return;
				}
				// a label lying completely inside a node of the chain is no conflict
				if (current == clashNode && nr.h() <= labelBox.G() && nr.y_6() <= labelBox.h()
						&& nr.h() + nr.G() >= labelBox.G() + labelBox.b_4()
						&& nr.y_6() + nr.b_7() >= labelBox.h() + labelBox.y()) {
					return;
				}
				current = neighborFinder.b(current);
			} while (!flag);
		}

		if (affectedNodeLabel instanceof h5 && neighborFinder != null && neighborFinder.y_5(clashNode)) {
			h5 el = (h5) affectedNodeLabel;
			b.q.O edge = map.b((b.b.d) el.b_9());
			I nr = map.b_10(clashNode);
			b.C.e labelBox = el.b();

			// chain starting at the edge's first end
			b.q.e current = neighborFinder.b(edge.b_5());
			while (current != null) {
				if (current == clashNode && nr.h() <= labelBox.G() && nr.y_6() <= labelBox.h()
						&& nr.h() + nr.G() >= labelBox.G() + labelBox.b_4()
						&& nr.y_6() + nr.b_7() >= labelBox.h() + labelBox.y()) {
					return;
				}
				current = neighborFinder.b(current);
			}

			// chain starting at the edge's other end
			current = neighborFinder.b(edge.y_4());
			while (current != null) {
				if (current == clashNode && nr.h() <= labelBox.G() && nr.y_6() <= labelBox.h()
						&& nr.h() + nr.G() >= labelBox.G() + labelBox.b_4()
						&& nr.y_6() + nr.b_7() >= labelBox.h() + labelBox.y()) {
					return;
				}
				current = neighborFinder.b(current);
			}
		}

		// Reached by every overlapping label that was not exempted above, including yf types that
		// are neither hq nor h5.
		sink.b(affectedNodeLabel, true);
	}

}
