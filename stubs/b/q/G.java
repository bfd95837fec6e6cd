// Stand-in for the graph library the project is compiled against: a list.
package b.q;

import java.util.ArrayList;

public class G extends ArrayList {
	public t b_8() {
		return new t(this);
	}
}
