/*
 * Each call wraps this factory and the given set in a new SetContainsFilter.
 */
package app.routing.context;

import java.util.Set;

/**
 * Creates filters.
 */
public class FilterFactory
{
	/**
	 * Returns a filter that accepts the members of the set, as it is when asked.
	 */
	public app.util.Filter createSetFilter( final Set set )
	{
		// Keeps the set itself, not a copy.
		return new SetContainsFilter( this, set );
	}
}
