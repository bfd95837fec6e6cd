// Stand-in for the graph library the project is compiled against: orientation of two vectors.
package b.b.G;

public final class Y {
	private Y() {
	}

	/** Whether the second vector lies counter-clockwise of the first, or along it. */
	public static boolean b(double x1, double y1, double x2, double y2) {
		return x1 * y2 - y1 * x2 >= 0;
	}
}
