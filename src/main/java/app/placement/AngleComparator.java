/*
 * Orders b.C.z objects by their angle around the mean of the h and G fields of a fixed array, so
 * sorting that array with this comparator arranges its elements around that common centre.
 */
package app.placement;

import java.util.Comparator;

import b.b.G.M;
import b.b.G.Y;

class AngleComparator implements Comparator {

	private b.C.z startingPoint;
	
	AngleComparator(b.C.z[] array) {
		super();
		
		boolean flag = M.M_2;
		
		double cx = 0.0,
			cy = 0.0;
		int i = 0;
		
		while (i < array.length) {
			cx += array[i].h;
			cy += array[i].G;
			i++;
			if(flag) {
				break;
			}
		}
		
		startingPoint = new b.C.z(
				cx/array.length,
				cy/array.length);
		
		if(flag) {
			return;
		}
		
	}

	/**
	 * Each angle is acos of the G offset from the centre divided by the distance, so it lies in 0
	 * to π before mirroring; an element at the centre gives NaN, every comparison with NaN is
	 * false, and the result falls through to 0.
	 */
	public int compare(Object arg0, Object arg1) {
		b.C.z vpa = (b.C.z) arg0;
		b.C.z vpb = (b.C.z) arg1;
		
		double distax = (startingPoint.h - vpa.h);
		double distay = (startingPoint.G - vpa.G);
		double distbx = (startingPoint.h - vpb.h);
		double distby = (startingPoint.G - vpb.G);
		
		double cosaa = -distay/Math.sqrt(distax*distax+distay*distay);
		double cosab = -distby/Math.sqrt(distbx*distbx+distby*distby);

		double aa = Math.acos(cosaa);
		double ab = Math.acos(cosab);
		
		// extend the angles to the full circle
		if(!Y.b(0.0,-1.0,distax,distay))
			aa = 2*Math.PI - aa;
		if(!Y.b(0.0,-1.0,distbx,distby))
			ab = 2*Math.PI - ab;
		
		if(aa < ab) {
			return -1;
		} else if (aa > ab) {
			return 1;
		} else {
			return 0;
		}
	}
}
