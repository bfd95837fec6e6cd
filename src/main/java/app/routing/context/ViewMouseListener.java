/*
 * Subclasses override mouseMoved; the base does nothing, so overriding is optional.
 */
package app.routing.context;

/**
 * Receives the mouse moves of a {@link GraphView} in world coordinates. This adapter ignores
 * them.
 */
public class ViewMouseListener
{
    public void mouseMoved(final double x, final double y)
    {
    }
}
