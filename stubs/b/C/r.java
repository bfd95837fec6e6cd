// Stand-in for the graph library the project is compiled against: a line segment.
package b.C;

public class r {
	private final z start;
	private final z end;

	public r(z start, z end) {
		this.start = start;
		this.end = end;
	}

	public z b_5() {
		return start;
	}

	public z y_4() {
		return end;
	}

	/** Whether the segment has a point in the box (clipped against its four sides). */
	public boolean b(e box) {
		double dx = end.h - start.h, dy = end.G - start.G, t0 = 0, t1 = 1;
		double[] p = {-dx, dx, -dy, dy};
		double[] q = {start.h - box.h(), box.h() + box.b_3 - start.h, start.G - box.G(), box.G() + box.y - start.G};
		for (int i = 0; i < 4; i++) {
			if (p[i] == 0) {
				if (q[i] < 0) {
					return false;
				}
			} else if (p[i] < 0) {
				t0 = Math.max(t0, q[i] / p[i]);
			} else {
				t1 = Math.min(t1, q[i] / p[i]);
			}
		}
		return t0 <= t1;
	}

	/** The point where the two segments cross, or null. */
	public static z b(r a, r c) {
		G d = new G(a.end, a.start), e = new G(c.end, c.start);
		double den = d.dx * e.dy - d.dy * e.dx;
		if (den == 0) {
			return null;
		}
		double qx = c.start.h - a.start.h, qy = c.start.G - a.start.G;
		double s = (qx * e.dy - qy * e.dx) / den, t = (qx * d.dy - qy * d.dx) / den;
		return s < 0 || s > 1 || t < 0 || t > 1 ? null : new z(a.start.h + s * d.dx, a.start.G + s * d.dy);
	}
}
