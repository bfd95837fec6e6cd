// Stand-in for the graph library the project is compiled against: labeling data: F maps labels to nodes, Y_2
// takes a value per node, i is the graph.
package b.b.G;

import java.util.HashMap;
import java.util.Map;

public class B {
	public final Map F = new HashMap();
	public final b.q.k Y_2 = new b.q.k();
	public final b.q.E i;

	public B(b.q.E i) {
		this.i = i;
	}
}
