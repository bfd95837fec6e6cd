/*
 * Keeps one model and hands out providers whose render and getModel calls come back to this host,
 * so subclasses override the two render methods to draw.
 */
package app.routing.context;

import java.awt.Graphics2D;

/**
 * Holds a model and renders its items; {@link #getRenderProvider()} hands out a provider that
 * forwards to this host.
 */
public class RenderHost
{
    private final RenderModel model;

    public RenderHost(final RenderModel model)
    {
        this.model = model;
    }

    public RenderModel getModel()
    {
        return model;
    }

    public RenderProvider getRenderProvider()
    {
        // Each call makes a new delegate, and null fills its token parameter.
        return new RenderDelegate(this, null);
    }

    /**
     * Renders an edge; a subclass draws it.
     */
    public void render(final Graphics2D graphics, final EdgeItem item)
    {
    }

    /**
     * Renders a node; a subclass draws it.
     */
    public void render(final Graphics2D graphics, final NodeItem item)
    {
    }
}
