// Stand-in for the graph library the project is compiled against: a point.
package b.C;

public class z {
	public final double h;
	public final double G;

	public z(double h, double G) {
		this.h = h;
		this.G = G;
	}

	public double y() {
		return G;
	}

	public double b() {
		return h;
	}

	public static double b(double x1, double y1, double x2, double y2) {
		return Math.hypot(x2 - x1, y2 - y1);
	}

	public static double b(z p, z q) {
		return b(p.h, p.G, q.h, q.G);
	}
}
