// Stand-in for the graph library the project is compiled against: a cursor over a snapshot of a collection,
// so the collection may change while it is walked.
package b.q;

import java.util.Collection;

public class t {
	private final Object[] items;
	private int index;

	public t(Collection<?> items) {
		this.items = items.toArray();
	}

	public boolean b_7() {
		return index < items.length;
	}

	public Object b_5() {
		return items[index];
	}

	public void G() {
		index++;
	}
}
