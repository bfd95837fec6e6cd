/*
 * View command that, when executed, recenters the owner's view on the destination's x and y
 * coordinates.
 */
package app.routing.context;

import app.routing.model.Location;

class NavigateCommand
    extends ViewCommand
{
    private final Location destination;
    private final ViewController owner;

    NavigateCommand(final ViewController owner, final Location destination)
    {
        this.owner = owner;
        this.destination = destination;
    }

    public void execute()
    {
        // The coordinates are read at execute time, not at construction.
        this.owner.view.setCenter(this.destination.getX(), this.destination.getY());
    }

}
