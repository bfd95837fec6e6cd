/*
 * When the timer fires, it looks up the tracker's owning support and last point through
 * HoverTracker's static accessors and passes the point to hoverAt.
 */
package app.routing.context;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the tracker's last point to its support when the hover timer fires.
 */
class HoverTimerListener
    implements ActionListener
{
    private final HoverTracker tracker;

    HoverTimerListener(final HoverTracker tracker)
    {
        this.tracker = tracker;
    }

    public void actionPerformed(final ActionEvent event)
    {
        // The ActionEvent itself is not used.
        HoverTracker.getOwner(this.tracker).hoverAt(HoverTracker.getLastPoint(this.tracker));
    }
}
