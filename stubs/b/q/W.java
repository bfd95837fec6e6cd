// Stand-in for the graph library the project is compiled against: a cursor over nodes.
package b.q;

import java.util.Collection;

public class W extends t {
	public W(Collection<?> nodes) {
		super(nodes);
	}

	public e b_8() {
		return (e) b_5();
	}
}
