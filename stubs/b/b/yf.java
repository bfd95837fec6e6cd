// Stand-in for the graph library the project is compiled against: a label candidate.
package b.b;

import b.C.V;

public abstract class yf {
	private final V box;
	private final Object label;

	protected yf(V box, Object label) {
		this.box = box;
		this.label = label;
	}

	public b.C.e b() {
		return box.b();
	}

	public V b_8() {
		return box;
	}

	public Object b_9() {
		return label;
	}
}
