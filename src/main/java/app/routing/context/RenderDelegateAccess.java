/*
 * Has only a private constructor, so callers pass null where this type is expected.
 */
package app.routing.context;

/**
 * Token type of the <code>RenderDelegate</code> constructor that <code>RenderHost</code> calls.
 */
final class RenderDelegateAccess
{
    private RenderDelegateAccess()
    {
    }
}
