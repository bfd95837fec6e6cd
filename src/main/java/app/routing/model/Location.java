package app.routing.model;

/**
 * A point of the world.
 */
public final class Location
{
    private final double x;
    private final double y;

    public Location(final double x, final double y)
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
