/*
 * Holds one optional implementation of each configuration part under a fixed name. The fields are
 * mutable and package-private. ConfiguredNodeRealizer.updateConfiguration reads only the painter,
 * contains test and intersection test. Realizers that share one instance see a change to its
 * fields after their next updateConfiguration.
 */
package app.routing.context;

/**
 * A named configuration of a <code>ConfiguredNodeRealizer</code>: one implementation per part,
 * <code>null</code> where the part is absent.
 * @see RealizerRegistry
 */
final class GenericNodeRealizer
{
	final String name;
	NodePainter painter;
	INodeRealizer nodeRealizer;
	ContainsTest containsTest;
	IntersectionTest intersectionTest;
	HotSpotPainter hotSpotPainter;
	HotSpotHitTest hotSpotHitTest;
	BoundsCalculator boundsCalculator;
	SizeConstraintProvider sizeConstraintProvider;
	MouseInputEditorProvider mouseInputEditorProvider;
	LayerHandler layerHandler;
	UserDataHandler userDataHandler;
	app.routing.context.ports.PortCandidateProvider portCandidateProvider;
	BoundsChangedHandler boundsChangedHandler;
	RealizerInitializer initializer;
	LabelProvider labelProvider;
	StyleProvider styleProvider;
	ShapeProvider shapeProvider;

	GenericNodeRealizer( final String name )
	{
		this.name = name;
	}
}
