/*
 * Wraps each request in a command object and runs it through one path, so every change ends with a
 * view update.
 */
package app.routing.context;

import app.routing.model.Location;

/**
 * Moves and zooms a view through view commands.
 */
public class ViewController
{
    final GraphView view;

    public ViewController(final GraphView view)
    {
        this.view = view;
    }

    public void navigateTo(final Location destination)
    {
        run(new NavigateCommand(this, destination));
    }

    public void zoomTo(final double zoom)
    {
        run(new ZoomCommand(this, zoom));
    }

    private void run(final ViewCommand command)
    {
        command.execute();
        // Runs after execute so the view shows the command's effect.
        view.updateView();
    }
}
