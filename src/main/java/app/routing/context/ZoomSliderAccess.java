/*
 * Has only a private constructor, so callers pass null for this parameter.
 */
package app.routing.context;

/**
 * Token type of the <code>ZoomSliderListener</code> constructor that <code>ZoomControl</code> calls.
 */
final class ZoomSliderAccess
{
    private ZoomSliderAccess()
    {
    }
}
