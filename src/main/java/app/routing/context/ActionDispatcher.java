/*
 * Hands out Swing actions that dispatch back to this object. Each call to getAction builds a new
 * DispatchAction with this dispatcher and the name. Subclasses override dispatch to act on the
 * code and target, and may override resolveTarget to pick a target other than the event's source.
 */
package app.routing.context;

import java.awt.event.ActionEvent;

import javax.swing.Action;

/**
 * Receives the codes that its actions dispatch, with their targets; {@link #getAction(String)}
 * hands out an action that dispatches to this dispatcher.
 */
public class ActionDispatcher
{
    public Action getAction(final String name)
    {
        return new DispatchAction(this, name);
    }

    /**
     * Called with the code of the action and its target; a subclass acts on them.
     */
    protected void dispatch(final byte code, final Object target)
    {
    }

    /**
     * Returns the target of an action event: its source.
     */
    protected Object resolveTarget(final ActionEvent event)
    {
        return event.getSource();
    }
}
