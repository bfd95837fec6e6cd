package app.routing.context;

/**
 * An edge as rendered.
 */
public interface EdgeItem
{
}
