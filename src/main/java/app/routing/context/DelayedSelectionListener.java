/*
 * Debounces graph selection events by keeping only the last matching event on the owner's graph
 * and restarting a one-shot Swing timer built with the owner's delay. The timer action can read
 * that event and the owner through the static accessors once the burst settles.
 */
package app.routing.context;

import javax.swing.Timer;

/**
 * Simple {@link Graph2DSelectionListener} implementation that buffers the incoming
 * selection events and restarts a one-shot timer for them.
 */
class DelayedSelectionListener implements Graph2DSelectionListener
{
	private final Timer timer;
	private Graph2DSelectionEvent pendingSelection;
	private final DelayedSelectionSupport owner;

	DelayedSelectionListener( final DelayedSelectionSupport owner )
	{
		this.owner = owner;
		timer = new Timer( this.owner.getDelay(), new SelectionTimerAction(this) );
		timer.setRepeats( false );
	}

	public void onGraph2DSelectionEvent( final Graph2DSelectionEvent event )
	{
		if( event.getGraph2D() == owner.getGraph2D() )
		{
			// Mode 1 accepts only node selections and mode 2 only edge selections, and any other
			// mode accepts none.
			if( ( event.isNodeSelection() && owner.getSelectionMode() == 1 ) || ( event.isEdgeSelection() && owner.getSelectionMode() == 2 ) )
			{
				pendingSelection = event;
				timer.restart();
			}
		}
	}

	static Graph2DSelectionEvent getPendingSelection( final DelayedSelectionListener listener )
	{
		return listener.pendingSelection;
	}

	static DelayedSelectionSupport getOwner( final DelayedSelectionListener listener )
	{
		return listener.owner;
	}
}
