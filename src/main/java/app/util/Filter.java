/*
 * A single method, so a lambda or a set-backed filter can implement it.
 */
package app.util;

/**
 * Accepts or rejects objects.
 */
public interface Filter
{
	boolean accepts( Object o );
}
