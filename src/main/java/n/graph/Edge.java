/*
 * A directed edge in one GraphModel, which rewires its endpoints and sets hidden when it removes
 * or re-inserts the edge.
 */
package n.graph;

public class Edge {
    private final GraphModel graph;
    Node source;
    Node target;
    boolean hidden;

    Edge(GraphModel graph, Node source, Node target) {
        this.graph = graph;
        this.source = source;
        this.target = target;
    }

    public Node getSourceNode() {
        return this.source;
    }

    public Node getTargetNode() {
        return this.target;
    }

    /**
     * Returns the owning GraphModel; EdgeRealizer casts it to Layouter.
     */
    public GraphModel getLayouter() {
        return this.graph;
    }

    /**
     * True while the edge is removed from its graph.
     */
    public boolean isHidden() {
        return this.hidden;
    }
}
