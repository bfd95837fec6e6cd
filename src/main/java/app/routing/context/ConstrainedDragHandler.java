package app.routing.context;

/**
 * Drags from a start point, in world coordinates, optionally along one axis only.
 */
public abstract class ConstrainedDragHandler
{
	/**
	 * Any other constraint value behaves like NONE, since only HORIZONTAL and VERTICAL are tested.
	 */
	public static final byte NONE = 0, HORIZONTAL = 1, VERTICAL = 2;

	private final app.geom.Point start;
	private final byte constraint;

	protected ConstrainedDragHandler( final app.geom.Point start, final byte constraint )
	{
		this.start = start;
		this.constraint = constraint;
	}

	/**
	 * Returns the x coordinate reached by moving dx from the start; a vertical drag keeps the
	 * start's x.
	 */
	protected double constrainX( final double dx )
	{
		// With start (10,20): a VERTICAL drag gives constrainX(3) = 10, and any other drag gives
		// 13.
		return start.getX() + ( constraint == VERTICAL ? 0 : dx );
	}

	/**
	 * Returns the y coordinate reached by moving dy from the start; a horizontal drag keeps the
	 * start's y.
	 */
	protected double constrainY( final double dy )
	{
		// With start (10,20): a HORIZONTAL drag gives constrainY(5) = 20, and any other drag gives
		// 25.
		return start.getY() + ( constraint == HORIZONTAL ? 0 : dy );
	}

	/**
	 * Moves what is dragged by (dx, dy) from the start.
	 */
	public abstract void dragBy( double dx, double dy );
}
