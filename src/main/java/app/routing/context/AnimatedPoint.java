package app.routing.context;

/**
 * A point that can be animated.
 */
public interface AnimatedPoint extends Animatable
{
}
