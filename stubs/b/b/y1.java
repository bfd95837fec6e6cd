// Stand-in for the graph library the project is compiled against: a node label.
package b.b;

import b.C.O;
import b.C.V;

public interface y1 {
	br b();

	O b_6();

	V b_8();

	Object b_9();
}
