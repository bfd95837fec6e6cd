// Stand-in for the graph library the project is compiled against: a size.
package b.C;

public class O {
	public final double b_3;
	public final double y;

	public O(double width, double height) {
		this.b_3 = width;
		this.y = height;
	}

	public double b_4() {
		return b_3;
	}

	public double y() {
		return y;
	}
}
