/*
 * Exposes a boolean flag that can be set on a node.
 */
package app.routing.context;

/**
 * A node as rendered and edited.
 */
public interface NodeItem
{
    void setFlag(boolean flag);
}
