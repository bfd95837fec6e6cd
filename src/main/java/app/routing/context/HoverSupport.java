/*
 * Registers a HoverTracker on the view in its constructor. The tracker and its timer listener call
 * hoverAt, which subclasses override; the delay is stored here and read through getHoverDelay.
 */
package app.routing.context;

import app.routing.geom.Coordinate;

/**
 * Tells when the mouse rests over a view: once it has not moved for the hover delay,
 * {@link #hoverAt(Coordinate)} gets its last point.
 */
public class HoverSupport
{
    private final int hoverDelay;

    public HoverSupport(final GraphView view, final int hoverDelay)
    {
        this.hoverDelay = hoverDelay;
        view.addViewMouseListener(new HoverTracker(this));
    }

    public int getHoverDelay()
    {
        return hoverDelay;
    }

    /**
     * Called with the point, in world coordinates, where the mouse rests; a subclass acts on it.
     */
    protected void hoverAt(final Coordinate point)
    {
    }
}
