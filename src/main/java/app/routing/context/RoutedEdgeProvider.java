/*
 * Wraps the marker map and answers a Boolean per edge from it alone.
 */
package app.routing.context;

/**
 * Provides for the router of a {@link RouterLayoutStage} whether an edge is to be routed: it is
 * when it has a marker.
 */
class RoutedEdgeProvider implements b.q.b_2 {
   private final b.q.b_2 markers;

   RoutedEdgeProvider(RouterLayoutStage stage, b.q.b_2 markers) {
      this.markers = markers;
   }

   public Object get(Object edge) {
      // Any non-null marker, CLEAN_UP included, gives TRUE; an unmapped edge or a null marker
      // gives FALSE.
      return Boolean.valueOf(this.markers.get(edge) != null);
   }
}
