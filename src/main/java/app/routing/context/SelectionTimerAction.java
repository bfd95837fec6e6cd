/*
 * Bridges a timer to the listener's owner through static accessors on DelayedSelectionListener,
 * holding no state beyond the listener.
 */
package app.routing.context;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the pending selection event of a {@link DelayedSelectionListener} to its support when
 * the timer fires.
 */
class SelectionTimerAction implements ActionListener
{
	private final DelayedSelectionListener listener;

	SelectionTimerAction( final DelayedSelectionListener listener )
	{
		this.listener = listener;
	}

	public void actionPerformed( final ActionEvent event )
	{
		// Owner and pending event are both read when the timer fires, so the latest pending event
		// is the one handed over.
		DelayedSelectionListener.getOwner( listener ).selectionChanged( DelayedSelectionListener.getPendingSelection( listener ) );
	}
}
