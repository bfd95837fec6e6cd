/*
 * Holds a node's mutable axis-aligned box as corner, width and height, and derives its center from
 * them. For example, x=10 and width 80 give a center x of 50. The constructor sets the box through
 * setBounds.
 */
package app.routing.context;

/**
 * The bounding box of a node as shown.
 */
public class NodeView
{
	private double x;
	private double y;
	private double width;
	private double height;

	public NodeView( final double x, final double y, final double width, final double height )
	{
		setBounds( x, y, width, height );
	}

	public void setBounds( final double x, final double y, final double width, final double height )
	{
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public double getX( )
	{
		return x;
	}

	public double getY( )
	{
		return y;
	}

	public double getWidth( )
	{
		return width;
	}

	public double getHeight( )
	{
		return height;
	}

	public double getCenterX( )
	{
		return x + width / 2;
	}

	public double getCenterY( )
	{
		return y + height / 2;
	}
}
