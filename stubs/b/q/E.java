// Stand-in for the graph library the project is compiled against: a graph. Hiding a node hides its edges;
// hidden nodes and edges can be put back.
package b.q;

import java.util.ArrayList;
import java.util.List;

public class E {
	protected final List<e> nodes = new ArrayList<>();
	final List<O> edges = new ArrayList<>();

	public e createNode() {
		e node = new e(this);
		nodes.add(node);
		return node;
	}

	public O createEdge(e source, e target) {
		O edge = new O(source, target);
		edges.add(edge);
		return edge;
	}

	public W b_22() {
		return new W(nodes);
	}

	public A b_23() {
		return new A(edges);
	}

	public void G(e node) {
		nodes.remove(node);
		edges.removeIf(edge -> edge.b_5() == node || edge.y_4() == node);
	}

	public void a(e node) {
		nodes.add(node);
	}

	public void b(O edge) {
		edges.add(edge);
	}
}
