// Stand-in for the graph library the project is compiled against: a graph with node boxes, labels, edge paths
// and data providers by key.
package b.b;

import b.q.E;
import b.q.O;
import b.q.b_2;
import b.q.e;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class y_ extends E {
	private final Map<e, double[]> boxes = new HashMap<>();
	private final Map<Object, Object> owners = new HashMap<>();
	private final Map<Object, b_2> providers = new HashMap<>();
	private final Map<O, List<b.C.z>> paths = new HashMap<>();

	public void setBounds(e node, double x, double y, double width, double height) {
		boxes.put(node, new double[] {x, y, width, height});
	}

	/** Registers a label of a node or of an edge. */
	public void addLabel(Object owner, Object label) {
		owners.put(label, owner);
	}

	public double a_3(e node) {
		return boxes.get(node)[0];
	}

	public double b_34(e node) {
		return boxes.get(node)[1];
	}

	public double y_6(e node) {
		return boxes.get(node)[2];
	}

	public double G_3(e node) {
		return boxes.get(node)[3];
	}

	public I b_10(e node) {
		return new yI(a_3(node), b_34(node), y_6(node), G_3(node));
	}

	public b.C.e b_36(e node) {
		return new b.C.e(a_3(node), b_34(node), y_6(node), G_3(node));
	}

	public int y_7() {
		return nodes.size();
	}

	public e b(y1 label) {
		return (e) owners.get(label);
	}

	public O b(d label) {
		return (O) owners.get(label);
	}

	public b_2 b(Object key) {
		return providers.get(key);
	}

	public void b(Object key, b_2 provider) {
		providers.put(key, provider);
	}

	public void y_10(Object key) {
		providers.remove(key);
	}

	/** The bends of the edge's path, empty for a straight edge. */
	public List<b.C.z> getPath(O edge) {
		return paths.getOrDefault(edge, new ArrayList<>());
	}

	public void setPath(O edge, List<b.C.z> bends) {
		paths.put(edge, bends);
	}
}
