/*
 * Forwards each child component added to or removed from a watched AWT container to the
 * ComponentTracker given at construction, passing the child itself.
 */
package app.routing.context;

import java.awt.Component;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;

final class ChildComponentListener implements ContainerListener {

    private final ComponentTracker tracker;

    ChildComponentListener(ComponentTracker tk) {
        tracker = tk;
    }

    public void componentRemoved(ContainerEvent e) {
        Component child = e.getChild();
        tracker.childRemoved(child);
    }

    public void componentAdded(ContainerEvent e) {
        Component child = e.getChild();
        tracker.childAdded(child);
    }

}
