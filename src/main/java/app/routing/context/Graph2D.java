/*
 * Extends b.q.E with an insertion-ordered listener list, a selection set and a slot for
 * nested-graph data. setSelected passes on real changes only, because it relies on the boolean
 * that Set.add and Set.remove return. getNestedGraphData prefers data installed through
 * setNestedGraphData, and otherwise falls back to b.v.y.bq.b for this graph.
 */
package app.routing.context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The project's graph: a graph with nested-graph data and a selection that tells its
 * {@link Graph2DSelectionListener}s of every change.
 */
public class Graph2D extends b.q.E {
   private final List listeners = new ArrayList();
   private final Set selection = new HashSet();
   private b.v.y.bq nestedGraphData;

   /**
    * Returns the nested-graph data installed on or attached to this graph, or null.
    */
   public b.v.y.bq getNestedGraphData() {
      return this.nestedGraphData != null ? this.nestedGraphData : b.v.y.bq.b(this);
   }

   /**
    * Installs the nested-graph data of this graph.
    */
   public void setNestedGraphData(b.v.y.bq data) {
      this.nestedGraphData = data;
   }

   public void addGraph2DSelectionListener(Graph2DSelectionListener listener) {
      // Duplicates are kept, so a listener added twice is told twice.
      listeners.add(listener);
   }

   /**
    * Selects or deselects a node or an edge; a change is passed to every listener.
    */
   public void setSelected(Object item, boolean selected) {
      // Selecting an item that is already selected, or deselecting one that is not, leaves the set
      // as it was and notifies no one.
      if (selected ? selection.add(item) : selection.remove(item)) {
         Graph2DSelectionEvent event = new Graph2DSelectionEvent(this, item);
         // The size is read on every pass, so a listener added during notification is also told of
         // this event.
         for (int i = 0; i < listeners.size(); i++) {
            ((Graph2DSelectionListener)listeners.get(i)).onGraph2DSelectionEvent(event);
         }
      }
   }
}
