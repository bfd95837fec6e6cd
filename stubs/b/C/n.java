// Stand-in for the graph library the project is compiled against: a shape with bounds.
package b.C;

public interface n {
	e b();
}
