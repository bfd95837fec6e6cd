/*
 * Holds three constant String keys typed as Object, and cannot be instantiated. The tests put
 * MARKERS on a graph and expect ROUTED to be gone after layout.
 */
package app.routing.context;

/**
 * Keys of the routing stage. Under MARKERS the graph provides a marker per edge; every marked edge
 * is routed, and an edge marked CLEAN_UP has its path cleaned up afterwards. Under ROUTED the stage
 * provides, while the router runs, whether an edge is to be routed.
 */
final class RoutingKeys {
   static final Object MARKERS = "RouterLayoutStage.MARKERS";
   static final Object ROUTED = "RouterLayoutStage.ROUTED";
   static final Object CLEAN_UP = "RouterLayoutStage.CLEAN_UP";

   private RoutingKeys() {
   }
}
