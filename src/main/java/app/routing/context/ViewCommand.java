/*
 * Subclasses carry their own arguments and act in execute; the controller updates the view
 * afterwards.
 */
package app.routing.context;

/**
 * A command on a view, run by its {@link ViewController}.
 */
abstract class ViewCommand
{
    public abstract void execute();
}
