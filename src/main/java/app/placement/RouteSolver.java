/*
 * Finds the point of a segment path nearest a given point by clamping against each segment in turn
 * and keeping the closest result.
 */
package app.placement;

import b.C.D;
import b.C.E;
import b.C.G;
import b.C.K;
import b.C.r;
import b.C.z;
import b.b.G.M;

class RouteSolver {

	/**
	 * Finds the point of the path closest to p. The result holds its two
	 * coordinates, the distance, the segment index, the relative position
	 * on that segment and the relative position along the whole path.
	 */
	static double[] computeShortestSegment(K c, z p) {
		boolean flag = M.M_2;
		
    	double d = 0.0,
    			pathLength = 0.0;
    	double[] result = new double[6];
    	int i = 0;
        D cit = c.b_12();
        // The first segment's start seeds the best distance; the cursor is not advanced, so the
        // loop still visits that segment.
        if (cit.b_7()) {
        	
        	r r = cit.b_4();
        	z ps = r.b_5();
        	d = z.b(p.y(), p.b(), ps.y(), ps.b());
        	result[0] = ps.y();
        	result[1] = ps.b();
        	result[2] = d;
        	result[3] = 0.0;
        	result[4] = 0.0;
        	result[5] = 0.0;
        	
        } else {
        	
        	// A path with no segments gives null rather than an array.
        	return null;
        }
        
        double covered = 0.0;
        
        while (cit.b_7()) {
        	r r = cit.b_4();
        	z vp0 = r.b_5();
        	z vp1 = r.y_4();
        	 
        	G l1 = new G(vp1, vp0);
        	double l1Len = l1.b_5();

        	pathLength += l1Len;
        	
        	l1.b();
        	z pp = E.b(vp0, l1, p, G.b_7(l1));
        	G l2 = new G(pp, vp0);
        	double l1dot = G.b_8(new G(vp1, vp0), l1);
        	double l2dot = G.b_8(l2, l1);
        	
        	int isInA;
        	if (l2dot < 0) {
        		isInA = -1;
        	} else if (l2dot == 0) {
        		isInA = 0;
        	} else {
        		isInA = 1;
        	}
        	
        	if (flag) break;
        	
        	z childp;
        	double childd;
        	double dist;
        	// An l2dot at or below 0 picks vp0 with dist 0, and one at or beyond l1dot picks vp1
        	// with dist 1; otherwise dist is l2dot/l1dot, so 4 over 10 gives 0.4.
        	if (isInA <= 0) {
        		childp = vp0;
        		childd = z.b(p, vp0);
        		dist = 0.0;
        	} else if (l2dot >= l1dot) {
        		childp = vp1;
        		childd = z.b(p, vp1);
        		dist = 1.0;
        	} else {
        		childp = pp;
        		childd = z.b(p, pp);
        		dist = l2dot / l1dot;
        	}
        	// The strict comparison keeps the earlier segment on ties.
        	if (childd < d) {
        		d = childd;
        		result[0] = childp.y();
        		result[1] = childp.b();
        		result[2] = d;
        		result[3] = i;
        		result[4] = dist;
        		result[5] = l1Len*dist + covered;
        	}
        	
        	i++;
        	// covered becomes the length of all segments before the next one, so result[5] holds a
        	// distance from the path start.
        	covered = pathLength;
        	cit.G();
        	if (flag) break;
        }
        
        // For example, segment length 5, dist 0.4 and covered 12 give 14, which over a total of 20
        // becomes 0.7; a zero total sets 0.
        if (pathLength > 0) {
        	result[5] = (result[5])/pathLength;
        } else {
        	result[5] = 0.0;
        }
        return result;
	}

	private RouteSolver() {}
}
