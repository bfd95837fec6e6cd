// Stand-in for the graph library the project is compiled against: path clean-up: drops the bends of an edge's
// path that lie on the straight line between their neighbours.
package b.b;

import b.C.z;
import b.q.O;

import java.util.ArrayList;
import java.util.List;

public final class hu {
	private hu() {
	}

	public static void G(y_ graph, O edge) {
		List<z> points = new ArrayList<>(graph.getPath(edge));
		points.add(0, center(graph, edge.b_5()));
		points.add(center(graph, edge.y_4()));
		for (int i = points.size() - 2; i > 0; i--) {
			z p = points.get(i - 1), c = points.get(i), n = points.get(i + 1);
			if (Math.abs((c.h - p.h) * (n.G - p.G) - (c.G - p.G) * (n.h - p.h)) < 1e-9) {
				points.remove(i);
			}
		}
		graph.setPath(edge, new ArrayList<>(points.subList(1, points.size() - 1)));
	}

	public static z center(y_ graph, b.q.e node) {
		return new z(graph.a_3(node) + graph.y_6(node) / 2, graph.b_34(node) + graph.G_3(node) / 2);
	}
}
