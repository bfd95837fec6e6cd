/*
 * Interpolates an oriented rectangle between a start and an end pose, moving the anchor along a
 * straight line and turning the angle the shorter way round. The constructor fixes the signed turn
 * once, and each interpolatePoint call then overwrites the shared currentPoint, which begins as a
 * copy of the start pose.
 */
package app.routing.context;

final class ArcInterpolator
{
	private static final double TWO_PI = 2 * Math.PI;

	final app.geom.OrientedRectangle currentPoint;
	private final app.geom.OrientedRectangle startPoint;
	private final app.geom.OrientedRectangle endPoint;
	private final double startAngle;
	private final double deltaAngle;

	ArcInterpolator( final app.geom.OrientedRectangle startPoint,
									app.geom.OrientedRectangle endPoint )
	{
		this.startPoint = startPoint;
		this.startAngle = startPoint.getAngle();
		this.endPoint = endPoint;
		double delta = endPoint.getAngle() - startAngle;
		if( delta != 0 )
		{
			boolean invertResult = delta < 0;
			if( invertResult )
			{
				delta = -delta;
			}

			if( delta > TWO_PI )
			{
				delta -= TWO_PI * Math.floor( delta / TWO_PI );
			}

			// A turn above pi flips direction: from 0 to 3π/2, delta is 3π/2, becomes π/2 and is
			// negated to -π/2.
			invertResult ^= (delta > Math.PI);
			if( delta > Math.PI )
			{
				delta = TWO_PI - delta;
			}

			if( invertResult )
			{
				delta = -delta;
			}
			//ensure we have the shortest path
		}
		this.deltaAngle = delta;
		currentPoint = new app.geom.OrientedRectangle( startPoint );
	}

	void interpolatePoint( final double t0, final double t1 )
	{
		// At or beyond either end, the start or end pose is copied exactly, including its up
		// vector.
		if( 0 < t1 && t1 < 1 )
		{
			currentPoint.setAnchor(
					t0 * startPoint.getAnchorX() + t1 * endPoint.getAnchorX(),
					t0 * startPoint.getAnchorY() + t1 * endPoint.getAnchorY()
			);

			currentPoint.setAngle( startAngle + t1 * deltaAngle );
		}
		else if( 0 < t1 )
		{
			currentPoint.setAnchor( endPoint.getAnchorX(), endPoint.getAnchorY() );
			currentPoint.setUpVector( endPoint.getUpX(), endPoint.getUpY() );
		}
		else
		{
			currentPoint.setAnchor( startPoint.getAnchorX(), startPoint.getAnchorY() );
			currentPoint.setUpVector( startPoint.getUpX(), startPoint.getUpY() );
		}
	}

}
