// Stand-in for the graph library the project is compiled against: an edge router. It gives every edge that the
// provider under its key selects one bend, at the target's x and the source's y.
package b.b.n.b;

import b.C.z;
import b.b.R;
import b.b.hu;
import b.b.y_;
import b.q.A;
import b.q.O;
import b.q.b_2;

import java.util.ArrayList;
import java.util.List;

public class bu implements R {
	private final Object selectionKey;

	public bu(Object selectionKey) {
		this.selectionKey = selectionKey;
	}

	public boolean canLayout(y_ graph) {
		return true;
	}

	public void doLayout(y_ graph) {
		b_2 selection = graph.b(selectionKey);
		for (A edges = graph.b_23(); edges.b_7(); edges.G()) {
			O edge = edges.b_4();
			if (Boolean.TRUE.equals(selection.get(edge))) {
				List<z> bends = new ArrayList<>();
				bends.add(new z(hu.center(graph, edge.y_4()).h, hu.center(graph, edge.b_5()).G));
				graph.setPath(edge, bends);
			}
		}
	}
}
