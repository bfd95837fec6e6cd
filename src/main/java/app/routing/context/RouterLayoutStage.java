package app.routing.context;

import b.q.b_2;

class RouterLayoutStage implements b.b.R {
   private final b.b.n.b.bu router;

   RouterLayoutStage(b.b.n.b.bu router) {
      this.router = router;
   }

   public boolean canLayout(b.b.y_ graph) {
      return true;
   }

   public void doLayout(b.b.y_ graph) {
      boolean abort = NodeRealizer.ABORT;
      // Markers are read before the router runs. RoutingKeys.ROUTED holds a RoutedEdgeProvider only
      // while routing and is removed afterwards.
      b_2 markers = graph.b(RoutingKeys.MARKERS);
      graph.b(RoutingKeys.ROUTED, new RoutedEdgeProvider(this, markers));
      this.router.doLayout(graph);
      graph.y_10(RoutingKeys.ROUTED);
      b.q.A edges = graph.b_23();

      while(edges.b_7()) {
         b.q.O edge = edges.b_4();
         // After routing, only edges marked RoutingKeys.CLEAN_UP are passed to hu.G.
         if (markers.get(edge) == RoutingKeys.CLEAN_UP) {
            b.b.hu.G(graph, edge);
         }

         edges.G();
         if (abort) {
            break;
         }
      }

   }
}
