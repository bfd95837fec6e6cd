// Stand-in for the graph library the project is compiled against: a node list.
package b.q;

public class a extends G {
	public W b_12() {
		return new W(this);
	}
}
