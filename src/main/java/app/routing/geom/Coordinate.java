/*
 * Adds no state; coordinates and behavior all come from app.geom.Point.
 */
package app.routing.geom;

/**
 * A point in world coordinates.
 */
public final class Coordinate extends app.geom.Point
{
    public Coordinate(final double x, final double y)
    {
        super(x, y);
    }
}
