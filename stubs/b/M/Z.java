// Stand-in for the graph library the project is compiled against: a graph copier working through its factory.
package b.M;

import b.q.A;
import b.q.E;
import b.q.O;
import b.q.W;
import b.q.e;

import java.util.HashMap;
import java.util.Map;

public class Z {
	private J factory;

	public Z(J factory) {
		this.factory = factory;
	}

	public void b(J factory) {
		this.factory = factory;
	}

	public J b_4() {
		return factory;
	}

	/** Copies the nodes and edges of source into target. */
	public void b(E source, E target) {
		J f = factory;
		Map<e, e> nodeMap = new HashMap<>();
		Map<O, O> edgeMap = new HashMap<>();
		f.b(source, target);
		for (W nodes = source.b_22(); nodes.b_7(); nodes.G()) {
			nodeMap.put(nodes.b_8(), f.b(target, nodes.b_8()));
		}
		for (A edges = source.b_23(); edges.b_7(); edges.G()) {
			O edge = edges.b_4();
			edgeMap.put(edge, f.b(target, nodeMap.get(edge.b_5()), nodeMap.get(edge.y_4()), edge));
		}
		f.b(source, target, nodeMap, edgeMap);
	}
}
