// Stand-in for the graph library the project is compiled against: an axis-parallel rectangle.
package b.C;

public class e implements n {
	private final double x0;
	private final double y0;
	public final double b_3;
	public final double y;

	public e(double x, double y, double width, double height) {
		this.x0 = x;
		this.y0 = y;
		this.b_3 = width;
		this.y = height;
	}

	public double h() {
		return x0;
	}

	public double G() {
		return y0;
	}

	public double y() {
		return b_3;
	}

	public double b_4() {
		return y;
	}

	public e b() {
		return this;
	}
}
