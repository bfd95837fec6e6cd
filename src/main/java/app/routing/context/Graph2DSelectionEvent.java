/*
 * Records the graph and the node or edge whose selection changed. The constructor is
 * package-private, so events are created only inside this package, as Graph2D.setSelected does.
 * The two type checks both return false for a subject of any other type.
 */
package app.routing.context;

/**
 * A change of the selection state of a node or an edge of a graph.
 */
public class Graph2DSelectionEvent
{
	private final Graph2D graph;
	private final Object subject;

	Graph2DSelectionEvent( final Graph2D graph, final Object subject )
	{
		this.graph = graph;
		this.subject = subject;
	}

	public Graph2D getGraph2D( )
	{
		return graph;
	}

	/**
	 * Returns the node or edge whose selection state changed.
	 */
	public Object getSubject( )
	{
		return subject;
	}

	public boolean isNodeSelection( )
	{
		return subject instanceof b.q.e;
	}

	public boolean isEdgeSelection( )
	{
		return subject instanceof b.q.O;
	}
}
