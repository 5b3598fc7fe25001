/*
 * Forwards undo and redo to the graph model itself, so this edit holds no state beyond the graph
 * reference.
 */
package app.graph.view;

import n.graph.GraphModel;

class UndoableCommandEdit extends AbstractGraphEdit {
    private GraphModel graph;

    UndoableCommandEdit(GraphModel graph) {
        this.graph = graph;
    }

    public void undo() {
        this.graph.undo();
    }

    public void redo() {
        this.graph.redo();
    }
}
