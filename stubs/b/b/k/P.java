// Stand-in for the graph library the project is compiled against: a parent finder over a node hierarchy.
package b.b.k;

import b.q.e;

import java.util.HashMap;
import java.util.Map;

public class P {
	private final Map<e, e> parents = new HashMap<>();

	public void setParent(e child, e parent) {
		parents.put(child, parent);
	}

	/** Whether the node belongs to the hierarchy. */
	public boolean y_5(e node) {
		return parents.containsKey(node) || parents.containsValue(node);
	}

	public e b(e node) {
		return parents.get(node);
	}
}
