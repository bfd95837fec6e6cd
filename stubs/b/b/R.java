// Stand-in for the graph library the project is compiled against: a layout stage.
package b.b;

public interface R {
	boolean canLayout(y_ graph);

	void doLayout(y_ graph);
}
