// Stand-in for the graph library the project is compiled against: an edge list.
package b.q;

public class q extends G {
	public A b_12() {
		return new A(this);
	}
}
