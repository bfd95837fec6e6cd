// Stand-in for the graph library the project is compiled against: the abort handler of a graph. Once stopped,
// every check throws.
package b.a;

import java.util.Map;
import java.util.WeakHashMap;

public final class bQ {
	private static final Map<Object, bQ> HANDLERS = new WeakHashMap<>();
	private volatile boolean stopped;

	public static synchronized bQ b_6(Object graph) {
		return HANDLERS.computeIfAbsent(graph, g -> new bQ());
	}

	public void stop() {
		stopped = true;
	}

	public void b_5() {
		if (stopped) {
			throw new IllegalStateException("Layout stopped");
		}
	}
}
