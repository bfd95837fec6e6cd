package app.routing.context;

/**
 * Keys of the routing stage. Under v the graph provides a marker per edge; every marked edge is
 * routed, and an edge marked y has its path cleaned up afterwards. Under G the stage provides,
 * while the router runs, whether an edge is to be routed.
 */
final class L {
   static final Object v = "RouterLayoutStage.MARKERS";
   static final Object G = "RouterLayoutStage.ROUTED";
   static final Object y = "RouterLayoutStage.CLEAN_UP";

   private L() {
   }
}
