// Stand-in for the graph library the project is compiled against: an edge label candidate.
package b.b;

import b.C.V;

public class h5 extends yf {
	public h5(V box, d label) {
		super(box, label);
	}
}
