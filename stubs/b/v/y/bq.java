// Stand-in for the graph library the project is compiled against: the nested-graph data of a graph: the graph
// nested in each group node, and the real ends recorded for edges.
package b.v.y;

import b.q.E;
import b.q.O;
import b.q.e;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class bq {
	private static final Map<E, bq> DATA = new WeakHashMap<>();
	private final Map<e, E> nested = new HashMap<>();
	private final Map<O, e[]> ends = new HashMap<>();

	public bq(E graph) {
		DATA.put(graph, this);
	}

	public static bq b(E graph) {
		return DATA.get(graph);
	}

	public boolean b_14(e node) {
		return nested.containsKey(node);
	}

	public E y(e node) {
		E graph = new E();
		nested.put(node, graph);
		return graph;
	}

	public E b_15(e node) {
		return nested.get(node);
	}

	public boolean b_13(O edge) {
		return ends.containsKey(edge);
	}

	public e b_11(O edge) {
		return ends.get(edge)[0];
	}

	public e y(O edge) {
		return ends.get(edge)[1];
	}

	public void b(O edge, e source, e target) {
		ends.put(edge, new e[] {source, target});
	}
}
