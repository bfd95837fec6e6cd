// Stand-in for the graph library the project is compiled against: a vector.
package b.C;

public class G {
	double dx;
	double dy;

	G(double dx, double dy) {
		this.dx = dx;
		this.dy = dy;
	}

	/** The vector from p0 to p1. */
	public G(z p1, z p0) {
		this(p1.h - p0.h, p1.G - p0.G);
	}

	public double b_5() {
		return Math.hypot(dx, dy);
	}

	public void b() {
		double len = b_5();
		dx /= len;
		dy /= len;
	}

	public static G b_7(G v) {
		return new G(-v.dy, v.dx);
	}

	public static double b_8(G u, G v) {
		return u.dx * v.dx + u.dy * v.dy;
	}
}
