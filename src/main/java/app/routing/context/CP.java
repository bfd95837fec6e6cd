/*
 * Part interface whose onAttach receives the ClassCache that its context is attached to.
 */
package app.routing.context;

/**
 * Routing context part: told when its context is attached to a <code>ClassCache</code>.
 */
public interface CP {
	void onAttach(ClassCache cache);
}
