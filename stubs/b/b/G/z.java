// Stand-in for the graph library the project is compiled against: a conflict item: kind h (1 for a segment),
// shape a, conflict counter v and owner y.
package b.b.G;

import b.C.n;
import b.C.r;

public class z {
	public int h;
	public Object a;
	public int v;
	public Object y;

	public z(int h, Object a, Object y) {
		this.h = h;
		this.a = a;
		this.y = y;
	}

	public b.C.e b() {
		if (h != 1) {
			return ((n) a).b();
		}
		r s = (r) a;
		double x0 = Math.min(s.b_5().h, s.y_4().h), y0 = Math.min(s.b_5().G, s.y_4().G);
		return new b.C.e(x0, y0, Math.max(s.b_5().h, s.y_4().h) - x0, Math.max(s.b_5().G, s.y_4().G) - y0);
	}
}
