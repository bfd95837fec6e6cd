/*
 * Registers a ChildComponentListener on the container in its constructor, so only children added
 * after that are listed. The list changes only through the package-private childAdded and
 * childRemoved. getChildren returns a read-only view that also shows later changes.
 */
package app.routing.context;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps track of the children added to and removed from a container after it is created.
 */
public class ComponentTracker {

    private final List children = new ArrayList();

    public ComponentTracker(Container container) {
        container.addContainerListener(new ChildComponentListener(this));
    }

    void childAdded(Component child) {
        children.add(child);
    }

    void childRemoved(Component child) {
        // Removes the first equal entry only; a child that is not listed is ignored.
        children.remove(child);
    }

    public List getChildren() {
        return Collections.unmodifiableList(children);
    }
}
