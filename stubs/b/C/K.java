// Stand-in for the graph library the project is compiled against: a path through points.
package b.C;

import java.util.ArrayList;
import java.util.List;

public class K {
	private final z[] points;

	public K(z... points) {
		this.points = points;
	}

	public D b_12() {
		List<r> segments = new ArrayList<>();
		for (int i = 1; i < points.length; i++) {
			segments.add(new r(points[i - 1], points[i]));
		}
		return new D(segments);
	}
}
