package app.routing.context;

import java.util.Map;

/**
 * Copies through the factory b_3 and then hands the copied elements to the mapper, so that
 * graphs nested in the copied nodes are copied as well.
 */
class hR implements b.M.J {
   private final GraphMapper mapper;
   final b.M.J b_3;

   hR(GraphMapper mapper, b.M.J factory) {
      this.mapper = mapper;
      this.b_3 = factory;
   }

   public b.q.O b(b.q.E graph, b.q.e source, b.q.e target, b.q.O edge) {
      return this.b_3.b(graph, source, target, edge);
   }

   public b.q.e b(b.q.E graph, b.q.e node) {
      return this.b_3.b(graph, node);
   }

   public b.q.E b() {
      return this.b_3.b();
   }

   public void b(b.q.E source, b.q.E target) {
      this.b_3.b(source, target);
   }

   public void b(b.q.E source, b.q.E target, Map nodeMap, Map edgeMap) {
      this.b_3.b(source, target, nodeMap, edgeMap);
      GraphMapper.copyElementsFor(this.mapper, source, nodeMap, edgeMap);
   }
}
