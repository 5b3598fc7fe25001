/*
 * Records an edge insertion. Undo removes the edge from the graph, and redo reinserts the same
 * Edge object, so callers holding that reference still see the live edge.
 */
package app.graph.view;

import n.graph.Edge;
import n.graph.GraphModel;

class EdgeInsertionEdit extends AbstractGraphEdit {
    Edge edge;
    GraphModel graph;

    EdgeInsertionEdit(GraphModel graph, Edge edge) {
        this.edge = edge;
        this.graph = graph;
    }

    public void undo() {
        this.graph.removeEdge(this.edge);
    }

    public void redo() {
        this.graph.reInsertEdge(this.edge);
    }
}
