/*
 * Holds a rectangle placed by an anchor point, with fixed width and height, turned by a unit up
 * vector. setUpVector scales any given vector to length 1, and setAngle and getAngle convert
 * between that vector and an angle in radians. Angle 0 is the default (0,-1), and angle pi/2 is
 * (1,0).
 */
package app.geom;

/**
 * A rectangle with an anchor corner and an up vector of length 1. Its angle is measured from the
 * up vector (0, -1), turning towards (1, 0).
 */
public class OrientedRectangle
{
	private double anchorX;
	private double anchorY;
	private final double width;
	private final double height;
	/**
	 * The up vector starts as (0,-1), which is angle 0.
	 */
	private double upX = 0;
	private double upY = -1;

	public OrientedRectangle( final double anchorX, final double anchorY, final double width, final double height )
	{
		this.anchorX = anchorX;
		this.anchorY = anchorY;
		this.width = width;
		this.height = height;
	}

	public OrientedRectangle( final OrientedRectangle other )
	{
		this( other.anchorX, other.anchorY, other.width, other.height );
		// Goes through setUpVector, which scales the already unit vector of other again.
		setUpVector( other.upX, other.upY );
	}

	public double getAnchorX( )
	{
		return anchorX;
	}

	public double getAnchorY( )
	{
		return anchorY;
	}

	public void setAnchor( final double x, final double y )
	{
		anchorX = x;
		anchorY = y;
	}

	public double getUpX( )
	{
		return upX;
	}

	public double getUpY( )
	{
		return upY;
	}

	public void setUpVector( final double x, final double y )
	{
		// A zero vector has length 0, so both components become NaN.
		final double length = Math.hypot( x, y );
		upX = x / length;
		upY = y / length;
	}

	public double getAngle( )
	{
		// Inverts setAngle: for (0,-1) this is atan2(0,1)=0, and for (1,0) it is atan2(1,0)=pi/2.
		return Math.atan2( upX, -upY );
	}

	public void setAngle( final double angle )
	{
		// For angle pi/2 this gives (1, about -6e-17), because the cosine is not exactly zero.
		upX = Math.sin( angle );
		upY = -Math.cos( angle );
	}
}
