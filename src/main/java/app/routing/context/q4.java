package app.routing.context;

/**
 * Provides for the router of a {@link RouterLayoutStage} whether an edge is to be routed: it is
 * when it has a marker.
 */
class q4 implements b.q.b_2 {
   private final b.q.b_2 markers;

   q4(RouterLayoutStage stage, b.q.b_2 markers) {
      this.markers = markers;
   }

   public Object get(Object edge) {
      return Boolean.valueOf(this.markers.get(edge) != null);
   }
}
