// Stand-in for the graph library the project is compiled against: line crossings.
package b.C;

public final class E {
	private E() {
	}

	/** The crossing of the line p + s*d with the line q + t*e, or null for parallel lines. */
	public static z b(z p, G d, z q, G e) {
		double den = d.dx * e.dy - d.dy * e.dx;
		if (den == 0) {
			return null;
		}
		double s = ((q.h - p.h) * e.dy - (q.G - p.G) * e.dx) / den;
		return new z(p.h + s * d.dx, p.G + s * d.dy);
	}
}
