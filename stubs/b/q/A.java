// Stand-in for the graph library the project is compiled against: a cursor over edges.
package b.q;

import java.util.Collection;

public class A extends t {
	public A(Collection<?> edges) {
		super(edges);
	}

	public O b_4() {
		return (O) b_5();
	}
}
