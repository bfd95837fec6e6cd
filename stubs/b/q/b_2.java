// Stand-in for the graph library the project is compiled against: a data provider.
package b.q;

public interface b_2 {
	Object get(Object key);
}
