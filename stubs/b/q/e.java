// Stand-in for the graph library the project is compiled against: a node.
package b.q;

import java.util.ArrayList;
import java.util.List;

public class e {
	private final E graph;

	e(E graph) {
		this.graph = graph;
	}

	/** The number of edges of the graph at this node. */
	public int b() {
		return edges().size();
	}

	public A b_6() {
		return new A(edges());
	}

	private List<O> edges() {
		List<O> result = new ArrayList<>();
		for (O edge : graph.edges) {
			if (edge.b_5() == this || edge.y_4() == this) {
				result.add(edge);
			}
		}
		return result;
	}
}
