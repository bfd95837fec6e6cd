// Stand-in for the graph library the project is compiled against: an oriented rectangle. The anchor is the
// corner the up vector starts from; the width runs along (-up.y, up.x).
package b.C;

public class V {
	public double ax;
	public double ay;
	public final double w;
	public final double h;
	public final double ux;
	public final double uy;

	public V(double ax, double ay, double w, double h, double ux, double uy) {
		double len = Math.hypot(ux, uy);
		this.ax = ax;
		this.ay = ay;
		this.w = w;
		this.h = h;
		this.ux = ux / len;
		this.uy = uy / len;
	}

	public V(V other) {
		this(other.ax, other.ay, other.w, other.h, other.ux, other.uy);
	}

	/** Moves the rectangle so that its center lies at (cx, cy). */
	public void b(double cx, double cy) {
		ax = cx - (ux * h - uy * w) / 2;
		ay = cy - (uy * h + ux * w) / 2;
	}

	public O b_5() {
		return new O(w, h);
	}

	private double[] corners() {
		double rx = -uy * w, ry = ux * w, tx = ux * h, ty = uy * h;
		return new double[] {ax, ay, ax + rx, ay + ry, ax + tx, ay + ty, ax + rx + tx, ay + ry + ty};
	}

	public e b() {
		double[] c = corners();
		double x0 = c[0], y0 = c[1], x1 = c[0], y1 = c[1];
		for (int i = 2; i < c.length; i += 2) {
			x0 = Math.min(x0, c[i]);
			x1 = Math.max(x1, c[i]);
			y0 = Math.min(y0, c[i + 1]);
			y1 = Math.max(y1, c[i + 1]);
		}
		return new e(x0, y0, x1 - x0, y1 - y0);
	}

	/** Whether both have the same anchor, size and up vector within eps. */
	public static boolean b(V a, V c, double eps) {
		return Math.abs(a.ax - c.ax) <= eps && Math.abs(a.ay - c.ay) <= eps && Math.abs(a.w - c.w) <= eps
				&& Math.abs(a.h - c.h) <= eps && Math.abs(a.ux - c.ux) <= eps && Math.abs(a.uy - c.uy) <= eps;
	}

	/** Whether the rectangles intersect: no axis separates them by more than eps. */
	public static boolean b(V v, e box, double eps) {
		double x = box.h(), y = box.G(), r = x + box.b_3, d = y + box.y;
		double[] p = v.corners(), q = {x, y, r, y, x, d, r, d};
		return !(separated(p, q, 1, 0, eps) || separated(p, q, 0, 1, eps) || separated(p, q, v.ux, v.uy, eps)
				|| separated(p, q, -v.uy, v.ux, eps));
	}

	private static boolean separated(double[] p, double[] q, double dx, double dy, double eps) {
		double[] pr = project(p, dx, dy), qr = project(q, dx, dy);
		return pr[1] < qr[0] - eps || qr[1] < pr[0] - eps;
	}

	private static double[] project(double[] c, double dx, double dy) {
		double min = Double.POSITIVE_INFINITY, max = Double.NEGATIVE_INFINITY;
		for (int i = 0; i < c.length; i += 2) {
			double s = c[i] * dx + c[i + 1] * dy;
			min = Math.min(min, s);
			max = Math.max(max, s);
		}
		return new double[] {min, max};
	}
}
