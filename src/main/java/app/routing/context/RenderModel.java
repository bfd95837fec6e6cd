package app.routing.context;

/**
 * What a {@link RenderHost} renders.
 */
public interface RenderModel
{
}
