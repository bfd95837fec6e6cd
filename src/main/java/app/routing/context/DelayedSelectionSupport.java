/*
 * Registers a DelayedSelectionListener built on this object in the constructor, so from then on
 * every selection change of the graph reaches it. All three settings are final and are stored
 * before that registration, so the listener always finds them set. Subclasses override
 * selectionChanged to act on the event that is passed on.
 */
package app.routing.context;

/**
 * Passes on the selection changes of a graph one delay after they stop: the latest node
 * selection event in mode 1, the latest edge selection event in mode 2.
 */
public class DelayedSelectionSupport
{
	private final Graph2D graph;
	private final int selectionMode;
	private final int delay;

	public DelayedSelectionSupport( final Graph2D graph, final int selectionMode, final int delay )
	{
		this.graph = graph;
		this.selectionMode = selectionMode;
		this.delay = delay;
		// Must stay last: the listener may read the fields through the getters.
		graph.addGraph2DSelectionListener( new DelayedSelectionListener( this ) );
	}

	public int getDelay( )
	{
		return delay;
	}

	public Graph2D getGraph2D( )
	{
		return graph;
	}

	public int getSelectionMode( )
	{
		return selectionMode;
	}

	/**
	 * Called with the latest selection event once the events have stopped for the delay; a
	 * subclass acts on it.
	 */
	protected void selectionChanged( final Graph2DSelectionEvent event )
	{
	}
}
