package app.routing.context;

/**
 * An object that can be animated.
 */
public interface Animatable
{
}
