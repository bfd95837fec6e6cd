/*
 * Render provider that passes model lookup and the rendering of edge and node items unchanged to
 * its render host.
 */
package app.routing.context;

import java.awt.Graphics2D;

/**
 * Delegating render provider.
 */
final class RenderDelegate
    implements RenderProvider
{
    private final RenderHost owner;

    private RenderDelegate(final RenderHost owner)
    {
        this.owner = owner;
    }

    public RenderModel getModel()
    {
        return this.owner.getModel();
    }

    public void render(final Graphics2D graphics, final EdgeItem model)
    {
        this.owner.render(graphics, model);
    }

    public void render(final Graphics2D graphics, final NodeItem model)
    {
        this.owner.render(graphics, model);
    }

    /**
     * The access argument is unused. It only makes this package-visible constructor distinct from
     * the private one.
     */
    RenderDelegate(final RenderHost owner, final RenderDelegateAccess access)
    {
        this(owner);
    }

}
