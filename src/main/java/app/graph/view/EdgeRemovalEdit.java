/*
 * Records an edge removal. Undo reinserts the same Edge object and redo removes it again, in the
 * reverse order of the insertion edit.
 */
package app.graph.view;

import n.graph.Edge;
import n.graph.GraphModel;

class EdgeRemovalEdit extends AbstractGraphEdit {
    Edge edge;
    GraphModel graph;

    EdgeRemovalEdit(GraphModel graph, Edge edge) {
        this.edge = edge;
        this.graph = graph;
    }

    public void undo() {
        this.graph.reInsertEdge(this.edge);
    }

    public void redo() {
        this.graph.removeEdge(this.edge);
    }
}
