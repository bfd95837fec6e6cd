/*
 * Counts pairwise conflicts by raising the v counter of both z items in a pair, calling the abort
 * handler's b_5 before each pair is judged.
 */
package app.placement;

import b.a.bQ;
import b.b.G.M;
import b.b.G.u;
import b.b.G.z;

class ConflictResolver implements b.C.N {
	private final u owner;
	private final bQ abortHandler;
	
	ConflictResolver(u owner) {
		this.owner = owner;
		abortHandler = bQ.b_6(u.b(owner));
	}
	
	// raises the conflict counters of both items when they overlap
	public void b(Object arg0, Object arg1) {
		boolean flag = M.M_2;
		abortHandler.b_5();
		
		z l0 = (z) arg0;
		z l1 = (z) arg1;
		
		// Two items whose h is 1 count only when b.C.r.b on their a fields returns non-null.
		if (l0.h == 1 && l1.h == 1) {
			if (b.C.r.b((b.C.r) l0.a, (b.C.r) l1.a) == null) {
				return;
			}
			l0.v = l0.v+1;
			l1.v = l1.v+1;
			if (!flag) {
				return;
			}
		}
		
		if (l0.h == 1 || l1.h == 1) {
			if (!((b.C.r) (( l0.h == 1) ? l0.a : l1.a))
				.b((( l0.h == 1) ? l1.b() : l0.b()))) {
				return;
			}
			l0.v = l0.v+1;
			l1.v = l1.v+1;
			if (!flag) {
				return;
			}
		}
		
		if (l0.y != l1.a && l1.y != l0.a) {
			l0.v = l0.v+1;
			l1.v = l1.v+1;
		}
	}
}
