// Stand-in for the graph library the project is compiled against: a label model, which places a label box
// relative to a node box by a model parameter.
package b.b;

import b.C.O;
import b.C.V;

public interface br {
	/** The parameter that comes closest to the box. */
	Object b(V box, I node);

	/** The box of the given size that the parameter places. */
	V b(O size, I node, Object parameter);

	/** The model's own candidates for the label. */
	b.q.G b(y1 label, I node);

	Object b_4();
}
