/*
 * Wraps another copy factory and passes every call straight to it. The one exception is the
 * four-argument b that takes node and edge maps. That method first lets the wrapped factory run
 * with the maps, and then passes the same source graph and maps to GraphMapper.copyElementsFor
 * with the mapper given at construction.
 */
package app.routing.context;

import java.util.Map;

/**
 * Copies through the wrapped factory and then hands the copied elements to the mapper, so that
 * graphs nested in the copied nodes are copied as well.
 */
class NestedCopyFactory implements b.M.J {
   private final GraphMapper mapper;
   final b.M.J factory;

   NestedCopyFactory(GraphMapper mapper, b.M.J factory) {
      this.mapper = mapper;
      this.factory = factory;
   }

   public b.q.O b(b.q.E graph, b.q.e source, b.q.e target, b.q.O edge) {
      return this.factory.b(graph, source, target, edge);
   }

   public b.q.e b(b.q.E graph, b.q.e node) {
      return this.factory.b(graph, node);
   }

   public b.q.E b() {
      return this.factory.b();
   }

   public void b(b.q.E source, b.q.E target) {
      this.factory.b(source, target);
   }

   public void b(b.q.E source, b.q.E target, Map nodeMap, Map edgeMap) {
      this.factory.b(source, target, nodeMap, edgeMap);
      // Runs after the wrapped call has received the same maps.
      GraphMapper.copyElementsFor(this.mapper, source, nodeMap, edgeMap);
   }
}
