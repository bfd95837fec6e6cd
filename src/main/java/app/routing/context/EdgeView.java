/*
 * Joins two fixed node views and owns one port at its source end. That port is created together
 * with the edge and points back to it. There is no port object for the target end.
 */
package app.routing.context;

/**
 * An edge as shown, between two nodes, with the port at its source.
 */
public class EdgeView
{
	private final NodeView sourceNode;
	private final NodeView targetNode;
	/**
	 * Created in the field initializer, where this is already usable as the owning edge.
	 */
	private final EdgePort sourcePort = new EdgePort( this );

	public EdgeView( final NodeView sourceNode, final NodeView targetNode )
	{
		this.sourceNode = sourceNode;
		this.targetNode = targetNode;
	}

	public EdgePort getSourcePort( )
	{
		return sourcePort;
	}

	public NodeView getSourceNode( )
	{
		return sourceNode;
	}

	public NodeView getTargetNode( )
	{
		return targetNode;
	}
}
