/*
 * Two no-argument operations; a caller picks which state to apply by the method it calls.
 */
package app.routing.context;

/**
 * A step with two states to apply.
 */
interface UndoStep
{
    void applyFirst();

    void applySecond();
}
