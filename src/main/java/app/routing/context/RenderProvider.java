/*
 * Implemented by the delegate that RenderHost.getRenderProvider returns, which forwards each call.
 */
package app.routing.context;

import java.awt.Graphics2D;

/**
 * Renders the nodes and edges of a model.
 */
public interface RenderProvider
{
    RenderModel getModel();

    void render(Graphics2D graphics, EdgeItem model);

    void render(Graphics2D graphics, NodeItem model);
}
