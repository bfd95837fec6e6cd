/*
 * A distinct Point subtype, so a parameter typed Location rejects a Coordinate.
 */
package app.routing.model;

/**
 * A point of the world.
 */
public final class Location extends app.geom.Point
{
    public Location(final double x, final double y)
    {
        super(x, y);
    }
}
