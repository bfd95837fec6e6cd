// Stand-in for the graph library the project is compiled against: a cursor over the segments of a path.
package b.C;

import java.util.Collection;

public class D extends b.q.t {
	D(Collection<?> segments) {
		super(segments);
	}

	public r b_4() {
		return (r) b_5();
	}
}
