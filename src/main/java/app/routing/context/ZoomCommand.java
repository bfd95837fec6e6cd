/*
 * View command that sets the owner's view zoom to the stored factor when executed, without calling
 * updateView.
 */
package app.routing.context;

class ZoomCommand
    extends ViewCommand
{
    private final double newZoom;
    private final ViewController owner;

    ZoomCommand(final ViewController owner, final double newZoom)
    {
        this.owner = owner;
        this.newZoom = newZoom;
    }

    public void execute()
    {
        this.owner.view.setZoom(this.newZoom);
    }

}
