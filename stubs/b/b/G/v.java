// Stand-in for the graph library the project is compiled against: a node obstacle.
package b.b.G;

public class v {
	public final b.q.e a;

	public v(b.q.e a) {
		this.a = a;
	}
}
