/*
 * Belongs to exactly one edge, fixed at construction. Its offset from the node center starts at
 * (0,0) and can be changed through setOffset.
 */
package app.routing.context;

/**
 * An end of an edge, at an offset from the center of its node.
 */
public class EdgePort
{
	private final EdgeView edge;
	private double offsetX;
	private double offsetY;

	public EdgePort( final EdgeView edge )
	{
		this.edge = edge;
	}

	public EdgeView getEdge( )
	{
		return edge;
	}

	public void setOffset( final double offsetX, final double offsetY )
	{
		this.offsetX = offsetX;
		this.offsetY = offsetY;
	}

	public double getOffsetX( )
	{
		return offsetX;
	}

	public double getOffsetY( )
	{
		return offsetY;
	}
}
