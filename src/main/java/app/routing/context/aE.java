package app.routing.context;

/**
 * Tells whether a point lies in the port of an owner.
 */
public interface aE {
	boolean b(GP portOwner, double x, double y);
}
