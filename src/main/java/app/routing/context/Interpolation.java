/*
 * Exposes the animated object that an interpolation acts on.
 */
package app.routing.context;

/**
 * Moves an animated object between two states.
 */
interface Interpolation
{
	Animatable getTarget( );
}
