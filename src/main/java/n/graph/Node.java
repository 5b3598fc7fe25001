package n.graph;

import java.util.ArrayList;
import java.util.List;

public class Node {
    private final GraphModel graph;
    private final int index;
    // The edges at this node, in and out; a self-loop stands here twice.
    final List edges = new ArrayList();

    Node(GraphModel graph, int index) {
        this.graph = graph;
        this.index = index;
    }

    /**
     * The node's position in its graph.
     */
    public int getIndex() {
        return this.index;
    }

    public GraphModel getGraph() {
        return this.graph;
    }

    public GraphModel getLayouter() {
        return getGraph();
    }

    /**
     * Walks the edges at the node as they are now; later changes do not show in the cursor.
     */
    public NodeCursor getEdgeCursor() {
        final Object[] list = this.edges.toArray();
        return new NodeCursor() {
            private int position;

            public boolean valid() {
                return this.position < list.length;
            }

            public Edge current() {
                return (Edge) list[this.position];
            }

            public void next() {
                this.position++;
            }
        };
    }
}
