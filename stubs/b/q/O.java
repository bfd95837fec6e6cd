// Stand-in for the graph library the project is compiled against: an edge.
package b.q;

public class O {
	private final e source;
	private final e target;

	O(e source, e target) {
		this.source = source;
		this.target = target;
	}

	public e b_5() {
		return source;
	}

	public e y_4() {
		return target;
	}
}
