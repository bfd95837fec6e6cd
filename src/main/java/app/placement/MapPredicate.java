/*
 * Answers true for a label only when the HashMap holds a non-null value for it.
 */
package app.placement;

import b.M.w;
import b.b.G.M;

import java.util.HashMap;

class MapPredicate extends w {
	private final HashMap map;
	private final M owner;
	
	MapPredicate(M owner, HashMap map) {
		this.owner = owner;
		this.map = map;
	}
	
	public boolean getBool(Object label) {
		return map.get(label) != null;
	}
}
