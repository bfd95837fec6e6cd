// Stand-in for the graph library the project is compiled against: a free label model: the parameter keeps the
// anchor's offset from the node and the up vector, so every box round-trips.
package b.b;

import b.C.O;
import b.C.V;

public class yN implements br {
	public Object b(V box, I node) {
		return new double[] {box.ax - node.y_6(), box.ay - node.h(), box.ux, box.uy};
	}

	public V b(O size, I node, Object parameter) {
		double[] p = (double[]) parameter;
		return new V(node.y_6() + p[0], node.h() + p[1], size.b_3, size.y, p[2], p[3]);
	}

	public b.q.G b(y1 label, I node) {
		b.q.G result = new b.q.G();
		result.add(new hq(label.b_8(), b(label.b_8(), node), label, false));
		return result;
	}

	public Object b_4() {
		return new double[] {0, 0, 0, -1};
	}
}
