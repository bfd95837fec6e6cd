package app.routing.context;

import java.awt.geom.Rectangle2D;

/**
 * Provides a special <code>Rectangle2D</code> implementation that represents
 * a view over a <code>NodeView</code>'s bounding box.
 */
final class NodeBounds extends Rectangle2D
{
	/**
	 * The <code>NodeView</code> whose bounding box is mirrored.
	 */
	private final NodeView owner;

	/**
	 * Creates a new instance for the specified node.
	 * @param owner whose bounding box is mirrored.
	 */
	protected NodeBounds( final NodeView owner )
	{
		// No coordinates are stored; every getter reads the NodeView on each call, so this
		// rectangle follows the node's moves and resizes.
		this.owner = owner;
	}

	/**
	 * Returns <code>null</code>
	 * @param r
	 * @return <code>null</code>
	 */
	public Rectangle2D createIntersection( Rectangle2D r)
	{
		return null;
	}

	/**
	 * Returns <code>null</code>
	 * @param r
	 * @return <code>null</code>
	 */
	public Rectangle2D createUnion( Rectangle2D r)
	{
		return null;
	}

	/**
	 * Returns <code> 0 </code>.
	 * @param x
	 * @param y
	 * @return <code> 0 </code>.
	 */
	public int outcode( double x, double y )
	{
		// Because outcode is always 0, inherited outcode-based checks such as intersectsLine treat
		// every point as inside and return true. Inherited mutators such as setFrame and add go
		// through setRect and have no effect.
		return 0;
	}

	/**
	 * Does nothing.
	 * @param x
	 * @param y
	 * @param width
	 * @param height
	 */
	public void setRect( double x, double y, double width, double height )
	{
	}

	/**
	 * Returns the height of the <code>NodeView</code>.
	 * @return the height of the <code>NodeView</code>.
	 */
	public double getHeight( )
	{
		return owner.getHeight();
	}

	/**
	 * Returns the width of the <code>NodeView</code>.
	 * @return the width of the <code>NodeView</code>.
	 */
	public double getWidth( )
	{
		return owner.getWidth();
	}

	/**
	 * Returns the x coordinate of the <code>NodeView</code>.
	 * @return the x coordinate of the <code>NodeView</code>.
	 */
	public double getX( )
	{
		return owner.getX();
	}

	/**
	 * Returns the y coordinate of the <code>NodeView</code>.
	 * @return the y coordinate of the <code>NodeView</code>.
	 */
	public double getY( )
	{
		return owner.getY();
	}

	/**
	 * Returns <code>false</code>
	 */
	public boolean isEmpty( )
	{
		// Reported as non-empty even when the node's width or height is zero or negative.
		return false;
	}
}
