package app.routing.context;

import java.awt.event.ActionEvent;

/**
 * Receives the codes that its actions dispatch, with their targets.
 */
public class ActionDispatcher
{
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
