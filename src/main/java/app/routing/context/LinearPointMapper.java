package app.routing.context;

/**
 * Linear <code>Interpolation</code> implementation
 * between two points for a point target.
 */
final class LinearPointMapper implements Interpolation
{
	private final AnimatedPoint target;
	// start and end coordinates of the interpolated point
	private final double startX;
	private final double startY;
	private final double endX;
	private final double endY;
	double currentX;
	double currentY;

	LinearPointMapper( final AnimatedPoint animatedPoint,
										final app.geom.Point source,
										final app.geom.Point target )
	{
		this.target = animatedPoint;
		currentX = startX = source.getX();
		currentY = startY = source.getY();
		endX = target.getX();
		endY = target.getY();
	}

	public Animatable getTarget( )
	{
		return target;
	}

	/**
	 * The weights are used as given and are not normalized. For example, t0=0.75 and t1=0.25 from
	 * (0,0) to (8,4) give (2,1).
	 */
	void interpolate( final double t0, final double t1 )
	{
		currentX = t0 * startX + t1 * endX;
		currentY = t0 * startY + t1 * endY;
	}
}
