// Stand-in for the graph library the project is compiled against: a labeling run on a graph.
package b.b.G;

import b.b.y_;

public class u {
	private final y_ graph;

	public u(y_ graph) {
		this.graph = graph;
	}

	public static y_ b(u run) {
		return run.graph;
	}
}
