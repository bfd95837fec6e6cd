// Stand-in for the graph library the project is compiled against: labeling internals; M_2 is always false.
package b.b.G;

public class M {
	public static final boolean M_2 = false;
}
