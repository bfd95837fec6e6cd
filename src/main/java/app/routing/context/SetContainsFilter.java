/*
 * Accepts an object exactly when the set passed at construction contains it; that set is held by
 * reference, not copied.
 */
package app.routing.context;

import java.util.Set;

class SetContainsFilter implements app.util.Filter
{
	private final Set set;
	private final FilterFactory owner;

	SetContainsFilter(FilterFactory owner, Set set )
	{
		this.owner = owner;
		this.set = set;
	}

	public boolean accepts( final Object eo )
	{
		return set.contains( eo );
	}
}
