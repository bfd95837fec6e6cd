/*
 * Callback that Graph2D.setSelected calls once for each real selection change.
 */
package app.routing.context;

/**
 * Told of every selection change of a {@link Graph2D} graph.
 */
public interface Graph2DSelectionListener
{
	void onGraph2DSelectionEvent( Graph2DSelectionEvent event );
}
