package app.routing.context;

/**
 * Told of every selection change of an {@link ap} graph.
 */
public interface Graph2DSelectionListener
{
	void onGraph2DSelectionEvent( Graph2DSelectionEvent event );
}
