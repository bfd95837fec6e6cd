// Stand-in for the graph library the project is compiled against: a copy factory. The defaults copy nodes and
// edges plainly and do nothing before or after.
package b.M;

import b.q.E;
import b.q.O;
import b.q.e;

import java.util.Map;

public interface J {
	default O b(E graph, e source, e target, O edge) {
		return graph.createEdge(source, target);
	}

	default e b(E graph, e node) {
		return graph.createNode();
	}

	default E b() {
		return new E();
	}

	default void b(E source, E target) {
	}

	default void b(E source, E target, Map nodeMap, Map edgeMap) {
	}
}
