/*
 * Mouse listener that stores the latest pointer position and restarts a one-shot Swing timer on
 * each move. The timer therefore fires only after the pointer rests for the owner's hover delay.
 * Static accessors give package code access to the stored point and the owner.
 */
package app.routing.context;

import javax.swing.Timer;

import app.routing.geom.Coordinate;

class HoverTracker
    extends ViewMouseListener
{
    private final Timer timer;

    private final HoverSupport owner;

    private Coordinate lastPoint;

    HoverTracker(final HoverSupport owner)
    {
        this.owner = owner;
        // The delay is read once here, so later changes to the owner's delay do not reach this
        // timer.
        this.timer = new Timer(this.owner.getHoverDelay(), new HoverTimerListener(this));
        this.timer.setRepeats(false);
    }

    @Override
    public void mouseMoved(final double x, final double y)
    {
        super.mouseMoved(x, y);
        this.lastPoint = new Coordinate(x, y);
        // Restarting resets the countdown, so steady movement keeps postponing the timer.
        this.timer.restart();
    }

    static Coordinate getLastPoint(final HoverTracker tracker)
    {
        return tracker.lastPoint;
    }

    static HoverSupport getOwner(final HoverTracker tracker)
    {
        return tracker.owner;
    }

    static Coordinate setLastPoint(final HoverTracker tracker, final Coordinate point)
    {
        tracker.lastPoint = point;
        return point;
    }

}
