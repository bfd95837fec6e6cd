// Stand-in for the graph library the project is compiled against: an edge label.
package b.b;

public class d {
}
