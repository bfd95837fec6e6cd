// Stand-in for the graph library the project is compiled against: a node box.
package b.b;

public interface I {
	double h();

	double y_6();

	double G();

	double b_7();
}
