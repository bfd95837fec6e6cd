// Stand-in for the graph library the project is compiled against: a node box.
package b.b;

public class yI implements I {
	private final double x;
	private final double y;
	private final double width;
	private final double height;

	public yI(double x, double y, double width, double height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public double h() {
		return y;
	}

	public double y_6() {
		return x;
	}

	public double G() {
		return height;
	}

	public double b_7() {
		return width;
	}
}
