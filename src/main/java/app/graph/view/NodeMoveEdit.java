/*
 * Toggles an edge between two endpoint pairs. The constructor captures the endpoints the edge has
 * when the edit is made, so it must be built before the endpoints change.
 */
package app.graph.view;

import n.graph.Edge;
import n.graph.GraphModel;
import n.graph.Node;

class NodeMoveEdit extends AbstractGraphEdit {
    Edge edge;
    Node oldSource;
    Node oldTarget;
    GraphModel graph;

    NodeMoveEdit(GraphModel graph, Edge edge) {
        this.graph = graph;
        this.edge = edge;
        this.oldSource = edge.getSourceNode();
        this.oldTarget = edge.getTargetNode();
    }

    // Restores the stored endpoints and keeps the replaced ones for the next swap.
    public void undo() {
        Node currentSource = this.edge.getSourceNode();
        Node currentTarget = this.edge.getTargetNode();
        this.graph.setEndpoints(this.edge, this.oldSource, this.oldTarget);
        this.oldSource = currentSource;
        this.oldTarget = currentTarget;
    }

    public void redo() {
        // Redo repeats the swap, so calls must alternate. Example: the edit records A→B, then the
        // caller reconnects the edge to C→D. Undo sets A→B and stores C→D; redo then sets C→D and
        // stores A→B.
        this.undo();
    }
}
