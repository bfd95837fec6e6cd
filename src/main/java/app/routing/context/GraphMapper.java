/*
 * Wraps another b.M.J, forwards most calls to it unchanged, and extends its two copy calls so that
 * data held for nodes and edges of the source graph is carried over to their copies. A copy runs
 * b(source, target) first, which at depth zero fills copiedElements, sourceData and targetData.
 * Then b(source, target, nodeMap, edgeMap) records the node copies, hands each qualifying node to
 * transferNode and passes its edges to transferEdge. nestingDepth counts the transferNode calls in
 * progress; while it is above zero, both b methods keep the shared state, and only an outermost
 * call clears it.
 */
package app.routing.context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GraphMapper implements b.M.J {
   private final b.M.J delegate;
   private b.M.Z delegateContext;
   /**
    * Maps each source node to its copy and fills across every nesting level, so edge endpoints
    * from any level can be looked up; it is null before the first copy and after each outermost
    * copy.
    */
   private Map copiedElements;
   private b.v.y.bq sourceData;
   private b.v.y.bq targetData;
   /**
    * Counts the transferNode calls now running; zero means the next b call starts or ends an
    * outermost copy.
    */
   private int nestingDepth;

   public GraphMapper(b.M.J delegate) {
      this.delegate = delegate;
      // The first context wraps this mapper; layout puts a new one in its place on each call.
      this.delegateContext = new b.M.Z(this);
   }

   /**
    * Edge creation, node creation and graph creation go straight to the delegate.
    */
   public b.q.O b(b.q.E graph, b.q.e source, b.q.e target, b.q.O edge) {
      return this.delegate.b(graph, source, target, edge);
   }

   public b.q.e b(b.q.E graph, b.q.e node) {
      return this.delegate.b(graph, node);
   }

   public void layout(Graph2D source, Graph2D target) {
      b.M.Z context = new b.M.Z(this);
      this.setDelegateContext(context);
      // The new context is installed before context.b runs, so resolveContext hands this context
      // to any transferNode call made meanwhile.
      context.b(source, target);
   }

   public b.q.E b() {
      return this.delegate.b();
   }

   public b.M.Z getDelegateContext() {
      return this.delegateContext;
   }

   public void setDelegateContext(b.M.Z context) {
      this.delegateContext = context;
   }

   public void b(b.q.E source, b.q.E target, Map nodeMap, Map edgeMap) {
      // The delegate copies first, so nodeMap and edgeMap are filled before copyElements reads
      // them; the state is cleared only at depth zero, so a nested call leaves the outer copy's
      // maps in place.
      this.delegate.b(source, target, nodeMap, edgeMap);
      this.copyElements(source, nodeMap, edgeMap);
      if (this.nestingDepth == 0) {
         this.targetData = null;
         this.sourceData = null;
         this.copiedElements = null;
      }

   }

   public void b(b.q.E source, b.q.E target) {
      this.delegate.b(source, target);
      if (this.nestingDepth == 0) {
         this.copiedElements = new HashMap();
         this.sourceData = this.getLayerData(source);
         this.targetData = this.getLayerData(target);
         // The target gets new data only when the source has data, the target has none and the
         // target is a Graph2D. Otherwise targetData may stay null, and no nested content is
         // transferred.
         if (this.sourceData != null && this.targetData == null && target instanceof Graph2D) {
            this.targetData = new b.v.y.bq(target);
            ((Graph2D)target).setNestedGraphData(this.targetData);
         }
      }

   }

   /**
    * copiedElements must be a map whenever nodeMap holds a copy, as the depth-zero b(source,
    * target) leaves it; the method returns after recording copies when sourceData, targetData or
    * the delegate context is null.
    */
   private void copyElements(b.q.E graph, Map nodeMap, Map edgeMap) {
      boolean abort = NodeRealizer.ABORT;
      b.q.W nodes = graph.b_22();

      // remember the copy of every node of the graph
      while(true) {
         if (nodes.b_7()) {
            b.q.e node = nodes.b_8();
            Object copy = nodeMap.get(node);
            if (abort) {
               return;
            }

            if (copy != null) {
               this.copiedElements.put(node, copy);
            }

            nodes.G();
            if (!abort) {
               continue;
            }
         }

         // For example, a source graph with no data leaves sourceData null, so the method ends
         // here with only the node copies recorded.
         if (this.sourceData != null && this.targetData != null && this.getDelegateContext() != null) {
            int total = 0;
            List transferred = new ArrayList();
            b.q.W candidates = graph.b_22();

            // transfer the nested content of nodes whose copies have none yet
            while(true) {
               if (candidates.b_7()) {
                  b.q.e node = candidates.b_8();
                  b.q.e copy = (b.q.e)nodeMap.get(node);
                  if (abort) {
                     return;
                  }

                  if (copy != null && this.sourceData.b_14(node) && !this.targetData.b_14(copy)) {
                     transferred.add(node);
                     // The edge phase runs only if these node.b() values add up to more than zero;
                     // two transferred nodes that each return 0 skip it.
                     total += node.b();
                     // targetData.y(copy) runs before transferNode, and the finally lowers
                     // nestingDepth even when transferNode throws, so a failed copy does not leave
                     // the depth raised and block the later reset.
                     this.targetData.y(copy);
                     ++this.nestingDepth;

                     try {
                        this.transferNode(node, this.sourceData, copy, this.targetData);
                     } finally {
                        --this.nestingDepth;
                     }
                  }

                  candidates.G();
                  if (!abort) {
                     continue;
                  }
               }

               // transfer the edges of the transferred nodes
               if (total > 0) {
                  int index = 0;
                  nodeLoop:
                  while (index < transferred.size()) {
                     Object current = transferred.get(index);
                     while (true) {
                        // The loop reuses current, first for a node and then for each edge copy,
                        // so index alone picks the next node.
                        b.q.A edges = ((b.q.e)current).b_6();

                        while(true) {
                           if (edges.b_7()) {
                              b.q.O edge = edges.b_4();
                              b.q.O edgeCopy = (b.q.O)edgeMap.get(edge);
                              current = edgeCopy;
                              if (abort) {
                                 break;
                              }

                              // An edge goes over only when edgeMap has its copy, sourceData.b_13
                              // holds for it, and both endpoints from sourceData.b_11 and
                              // sourceData.y have copies in copiedElements; any other edge is
                              // skipped without notice.
                              if (current != null && this.sourceData.b_13(edge)) {
                                 b.q.e source = this.sourceData.b_11(edge);
                                 b.q.e target = this.sourceData.y(edge);
                                 source = (b.q.e)this.copiedElements.get(source);
                                 target = (b.q.e)this.copiedElements.get(target);
                                 if (source != null && target != null) {
                                    this.transferEdge(edge, this.targetData, edgeCopy, source, target);
                                 }
                              }

                              edges.G();
                              if (!abort) {
                                 continue;
                              }
                           }

                           ++index;
                           if (abort) {
                              return;
                           }
                           continue nodeLoop;
                        }
                     }
                  }
               }

               return;
            }
         }

         return;
      }
   }

   /**
    * This is a hook called for each qualifying edge; by default it passes the edge copy and the
    * mapped endpoints to targetData.b.
    */
   protected void transferEdge(b.q.O edge, b.v.y.bq targetData, b.q.O edgeCopy, b.q.e source, b.q.e target) {
      targetData.b(edgeCopy, source, target);
   }

   /**
    * Returns null when the graph is not a Graph2D and bq.b finds no data for it.
    */
   private b.v.y.bq getLayerData(b.q.E graph) {
      b.v.y.bq data = null;
      if (graph instanceof Graph2D) {
         // A Graph2D answers from getNestedGraphData alone, even when that is null; bq.b is used
         // only for other graphs.
         data = ((Graph2D)graph).getNestedGraphData();
      } else if (b.v.y.bq.b(graph) != null) {
         data = b.v.y.bq.b(graph);
      }

      return data;
   }

   protected void transferNode(b.q.e node, b.v.y.bq sourceData, b.q.e copy, b.v.y.bq targetData) {
      // The graph to copy into comes from targetData for the copy, and the graph to copy from
      // comes from sourceData for the original node.
      b.q.E targetGraph = targetData.b_15(copy);
      b.M.Z context = this.resolveContext(node, sourceData, copy, targetData);
      // A context whose b_4() is not this mapper is wrapped in a NestedCopyFactory for the duration
      // of the copy. The finally passes wrapper.factory back to context.b even when copying throws.
      if (context.b_4() != this) {
         NestedCopyFactory wrapper = new NestedCopyFactory(this, context.b_4());
         context.b(wrapper);

         try {
            context.b(sourceData.b_15(node), targetGraph);
         } finally {
            context.b(wrapper.factory);
         }
      } else {
         context.b(sourceData.b_15(node), targetGraph);
      }

   }

   /**
    * This is a hook that picks the context for each node; by default it returns
    * getDelegateContext() whatever the node.
    */
   protected b.M.Z resolveContext(b.q.e node, b.v.y.bq sourceData, b.q.e copy, b.v.y.bq targetData) {
      return this.getDelegateContext();
   }

   // gives other classes of the package access to copyElements
   static void copyElementsFor(GraphMapper mapper, b.q.E graph, Map nodeMap, Map edgeMap) {
      mapper.copyElements(graph, nodeMap, edgeMap);
   }
}
