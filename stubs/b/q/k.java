// Stand-in for the graph library the project is compiled against: a data map that takes values per key; it
// also provides them.
package b.q;

import java.util.HashMap;

public class k extends HashMap implements b_2 {
	public void b(Object key, boolean value) {
		put(key, value);
	}

	public void b(Object key, int value) {
		put(key, value);
	}
}
