// Stand-in for the graph library the project is compiled against: a callback for pairs.
package b.C;

public interface N {
	void b(Object first, Object second);
}
