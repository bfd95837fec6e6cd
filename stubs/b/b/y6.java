// Stand-in for the graph library the project is compiled against: a node label with its model, model
// parameter and box.
package b.b;

import b.C.O;
import b.C.V;

public class y6 implements y1 {
	private br model;
	private Object parameter;
	private V box;

	public br b() {
		return model;
	}

	public O b_6() {
		return box.b_5();
	}

	public V b_8() {
		return box;
	}

	public Object b_9() {
		return parameter;
	}

	public void b(br model) {
		this.model = model;
	}

	public void b(Object parameter) {
		this.parameter = parameter;
	}

	public void b(V box) {
		this.box = box;
	}
}
