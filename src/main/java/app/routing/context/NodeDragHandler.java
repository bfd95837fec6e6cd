/*
 * Drags an edge port under the inherited axis constraints, storing the result as an offset from
 * the center of the node at that port's end of the edge.
 */
package app.routing.context;

public class NodeDragHandler extends ConstrainedDragHandler
{
	private EdgePort node;

	public NodeDragHandler( final EdgePort node, final app.geom.Point wcs, final byte constraint )
	{
		super( wcs, constraint );
		this.node = node;
	}

	public EdgePort getNode( )
	{
		return node;
	}

	public void dragBy( final double dx, final double dy )
	{
		final EdgeView edge = node.getEdge();
		final NodeView root;
		// A port that is not the edge's source port is treated as the target end, so its offset is
		// measured from the target node.
		if( edge.getSourcePort() == node )
		{
			root = edge.getSourceNode();
		}
		else
		{
			root = edge.getTargetNode();
		}
		final double xRoot = root.getCenterX();
		final double yRoot = root.getCenterY();
		// the offset is stored relative to the center of the owning node
		node.setOffset( constrainX( dx ) - xRoot, constrainY( dy ) - yRoot );
	}
}
