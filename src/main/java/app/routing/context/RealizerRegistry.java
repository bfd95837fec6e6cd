package app.routing.context;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Helper class used to register named <code>GenericNodeRealizer</code> configurations
 * and apply them to <code>ConfiguredNodeRealizer</code> objects.
 * @see GenericNodeRealizer
 * @see ConfiguredNodeRealizer
 */
public final class RealizerRegistry
{
	/**
	 * Creates a new instance of the class.
	 * <p>
	 * Configurations are added with the {@link #registerConfiguration(String configName, Map config)} method.
	 * </p>
	 */
	RealizerRegistry()
	{

	}

	/**
	 * Create a <code>Map</code>
	 * instance suitable as argument for methods in this class.
	 * <p>
	 * The keys of such a <code>Map</code> are the class objects of the configuration
	 * parts, the values are the matching implementations.
	 * </p>
	 * @return a <code>Map</code>
	 * instance suitable as argument for methods in this class.
	 */
	public Map createMap( )
	{
		// Keys must be the exact part interfaces read by createRealizer; entries under any other
		// key are ignored, and a missing key leaves that part null.
		return new HashMap();
	}

	/**
	 * This default is never stored in realizers, so the name "DEFAULT" only resolves through
	 * getRealizerFor or setRealizer if it is registered separately.
	 */
	private final GenericNodeRealizer defaultRealizer = new GenericNodeRealizer( "DEFAULT" );

	/**
	 * the registered configurations by name
	 */
	Map realizers = new HashMap();

	/**
	 * The unmodifiable view of the names of the registered configurations.
	 * @see #registerConfiguration(String, Map)
	 * @see #getRealizerNames()
	 */
	Set realizerNames = Collections.unmodifiableSet( realizers.keySet() );


	/**
	 * Registers a configuration for <code>ConfiguredNodeRealizer</code> objects.
	 * <p>
	 * A configuration already registered for the given <code>key</code> is replaced.
	 * </p>
	 * <p>
	 * The mappings are interpreted in the following way:
	 * </p>
	 * <dl>
	 * <dt><code>key</code></dt>
	 * <dd>the logical name of the configuration.</dd>
	 * <dt><code>info</code></dt>
	 * <dd>maps the class objects of the configuration parts to their implementations.</dd>
	 * </dl>
	 * @param key the logical name of the configuration.
	 * @param info the information to be interpreted.
	 */
	public void registerConfiguration( final String key, final Map info )
	{
		// The parts are read from info once, here. Later edits to the map have no effect. Nodes
		// already using a replaced configuration keep the old object until setRealizer is called
		// again.
		final GenericNodeRealizer realizer = createRealizer( key, info );
		realizers.put( key, realizer );
	}

	/**
	 * Gets the configuration part of the given type for the specified configuration.
	 * @param realizerName The name of the configuration.
	 * @param  descriptor The class of the requested configuration part
	 * @return The requested part of the configuration or <code>null</code>
	 * if the name could not be resolved or no part
	 * is available for the given name and descriptor.
	 */
	public Object getRealizerFor(String realizerName, Class descriptor)
	{
		// An unknown name yields null here, whereas setRealizer throws for it.
		GenericNodeRealizer r = (GenericNodeRealizer)this.realizers.get(realizerName);
		
		if(r==null)
		{
			//No such realizer
			return null;
		}
		
		// Descriptors are compared by identity, so only these exact interfaces match. A subtype or
		// any other class falls through to null, as does a part that was absent when the
		// configuration was registered.
		if(descriptor==INodeRealizer.class)
			return r.nodeRealizer;
		if(descriptor==NodePainter.class)
			return r.painter;
		if(descriptor==IntersectionTest.class)
			return r.intersectionTest;
		if(descriptor==ContainsTest.class)
			return r.containsTest;
		if(descriptor==HotSpotPainter.class)
			return r.hotSpotPainter;
		if(descriptor==HotSpotHitTest.class)
			return r.hotSpotHitTest;
		if(descriptor==BoundsCalculator.class)
			return r.boundsCalculator;
		if(descriptor==SizeConstraintProvider.class)
			return r.sizeConstraintProvider;
		if(descriptor==MouseInputEditorProvider.class)
			return r.mouseInputEditorProvider;
		if(descriptor==LayerHandler.class)
			return r.layerHandler;
		if(descriptor==UserDataHandler.class)
			return r.userDataHandler;
		if(descriptor==app.routing.context.ports.PortCandidateProvider.class)
			return r.portCandidateProvider;
		if(descriptor==BoundsChangedHandler.class)
			return r.boundsChangedHandler;
		if(descriptor==RealizerInitializer.class)
			return r.initializer;
		if(descriptor==LabelProvider.class)
			return r.labelProvider;
		if(descriptor==StyleProvider.class)
			return r.styleProvider;
		if(descriptor==ShapeProvider.class)
			return r.shapeProvider;
		
		return null;
	}
	
	/**
	 * Returns the default realizer to use
	 * @return the default realizer to use
	 */
	GenericNodeRealizer getDefaultRealizer( )
	{
		return defaultRealizer;
	}

	/**
	 * helper to check if a realizer exists already
	 * @param key
	 * @return always returns a valid object otherwise an exception is thrown
	 */
	GenericNodeRealizer getExistingRealizer( final String key )
	{
		// Used by setRealizer so that an unknown key fails before the node is modified.
		final GenericNodeRealizer r = (GenericNodeRealizer) realizers.get( key );
		if( r == null )
		{
			throw new IllegalArgumentException( "Given configuration for GenericNodeRealizer does not exist: \"" + key + "\"" );
		}
		return r;
	}

	/**
	 * Sets the configuration of the given <code>node</code>
	 * to the configuration that is registered under the given <code>key</code>.
	 * @param node
	 * @param key
	 */
	public void setRealizer( final ConfiguredNodeRealizer node, final String key )
	{
		final GenericNodeRealizer r = getExistingRealizer( key );
		// This is an identity check: assigning the current configuration again skips
		// initialization and repaint. A configuration re-registered under the same key is a new
		// object and is applied.
		if( node.configuration != r )
		{
			node.configuration = r;
			applyRealizer( node );
		}
	}

	/**
	 * Returns an unmodifiable <code>Set</code> of the names of all registered configurations.
	 * @return an unmodifiable <code>Set</code> of the names of all registered configurations.
	 */
	public Set getRealizerNames( )
	{
		return realizerNames;
	}

	/**
	 * remove a registered configuration.
	 * @param key
	 */
	public void removeRealizer( final String key )
	{
		// Nodes already using this configuration keep it. The name disappears from
		// getRealizerNames, because that set is a view over the keys.
		realizers.remove( key );
	}


	/**
	 * helper to apply a GenericNodeRealizer to a node
	 * @param node
	 */
	static void applyRealizer( final ConfiguredNodeRealizer node )
	{
		// The initializer, if present, runs first, so updateConfiguration and repaint see the
		// state it sets.
		final RealizerInitializer initializer = node.configuration.initializer;
		if( initializer != null )
		{
			initializer.initialize( node );
		}
		node.updateConfiguration();
		node.repaint();
	}

	/**
	 * helper to apply a new GenericNodeRealizer to a node
	 * @param node to apply the new realizer
	 * @param key
	 * @param info
	 */
	static void applyNewRealizer( final ConfiguredNodeRealizer node, final String key, final Map info )
	{
		// The configuration is built for this node only and is not registered, so it is not listed
		// in getRealizerNames. It is always applied, with no identity check.
		node.configuration = createRealizer( key, info );
		applyRealizer( node );
	}

	/**
	 * helper to create a new GenericNodeRealizer from a descriptor map
	 * @param key
	 * @param info
	 * @return a new GenericNodeRealizer
	 */
	private static GenericNodeRealizer createRealizer( final String key, final Map info )
	{
		// A null info throws NullPointerException. A value not of its key's type throws
		// ClassCastException.
		final GenericNodeRealizer r = new GenericNodeRealizer( key );
		r.painter = (NodePainter) info.get( NodePainter.class );
		r.nodeRealizer = (INodeRealizer) info.get( INodeRealizer.class );
		r.containsTest = (ContainsTest) info.get( ContainsTest.class );
		r.intersectionTest = (IntersectionTest) info.get( IntersectionTest.class );
		r.hotSpotPainter = (HotSpotPainter) info.get( HotSpotPainter.class );
		r.hotSpotHitTest = (HotSpotHitTest) info.get( HotSpotHitTest.class );
		r.boundsCalculator = (BoundsCalculator) info.get( BoundsCalculator.class );
		r.sizeConstraintProvider = (SizeConstraintProvider) info.get( SizeConstraintProvider.class );
		r.mouseInputEditorProvider = (MouseInputEditorProvider) info.get( MouseInputEditorProvider.class );
		r.layerHandler = (LayerHandler) info.get( LayerHandler.class );
		r.userDataHandler = (UserDataHandler) info.get( UserDataHandler.class );
		r.portCandidateProvider = (app.routing.context.ports.PortCandidateProvider) info.get( app.routing.context.ports.PortCandidateProvider.class );
		r.boundsChangedHandler = (BoundsChangedHandler) info.get( BoundsChangedHandler.class );
		r.initializer = (RealizerInitializer) info.get( RealizerInitializer.class );
		r.labelProvider = (LabelProvider) info.get( LabelProvider.class );
		r.styleProvider = (StyleProvider) info.get( StyleProvider.class );
		r.shapeProvider = (ShapeProvider) info.get( ShapeProvider.class );
		return r;
	}
}
