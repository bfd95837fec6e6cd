/*
 * Declares a target that takes edges and nodes, weights nodes, and reports emptiness and its root.
 */
package app.placement;

interface LayoutSink {
    void addEdges(b.q.a list);

    void addNode(b.q.e node);

    void removeNode(b.q.e node);

    boolean isEmpty();

    b.q.e getRoot();

    void setWeight(b.q.e node, double weight);
}
