/*
 * Point test for a port, given the port's owner.
 */
package app.routing.context;

/**
 * Tells whether a point lies in the port of an owner.
 */
public interface PortContainsTest {
	boolean contains(PortOwner portOwner, double x, double y);
}
