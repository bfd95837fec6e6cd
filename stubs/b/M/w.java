// Stand-in for the graph library the project is compiled against: a provider adapter for boolean values.
package b.M;

import b.q.b_2;

public abstract class w implements b_2 {
	public Object get(Object key) {
		return getBool(key);
	}

	public abstract boolean getBool(Object key);
}
