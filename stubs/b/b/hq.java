// Stand-in for the graph library the project is compiled against: a node label candidate.
package b.b;

import b.C.V;

public class hq extends yf {
	private final Object parameter;
	private final boolean internal;

	public hq(V box, Object parameter, y1 label, boolean internal) {
		super(box, label);
		this.parameter = parameter;
		this.internal = internal;
	}

	public Object getParameter() {
		return parameter;
	}

	public boolean b_10() {
		return internal;
	}
}
