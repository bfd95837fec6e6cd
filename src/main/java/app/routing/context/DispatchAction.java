/*
 * Swing action that, when fired, asks its dispatcher to resolve a target from the event and
 * dispatches the fixed byte 1 with that target.
 */
package app.routing.context;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class DispatchAction
    extends AbstractAction
{
    private final ActionDispatcher owner;

    DispatchAction(final ActionDispatcher owner, final String name)
    {
        super(name);
        this.owner = owner;
    }

    public void actionPerformed(final ActionEvent event)
    {
        this.owner.dispatch((byte) 1, this.owner.resolveTarget(event));
    }

}
