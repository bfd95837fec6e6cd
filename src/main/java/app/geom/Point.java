/*
 * An immutable point with two double coordinates, set once at construction.
 */
package app.geom;

/**
 * A point.
 */
public class Point
{
    private final double x;
    private final double y;

    public Point(final double x, final double y)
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
