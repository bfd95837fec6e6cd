package app.routing.geom;

/**
 * A point in world coordinates.
 */
public final class Coordinate
{
    private final double x;
    private final double y;

    public Coordinate(final double x, final double y)
    {
        this.x = x;
        this.y = y;
    }

    public double getX()
    {
        return x;
    }

    public double getY()
    {
        return y;
    }
}
