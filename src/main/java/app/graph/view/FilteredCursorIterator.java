/*
 * Walks the edges at one node for an ElementCollector. It passes on each edge that is not hidden
 * and whose target node is already marked in the collector's visited index set. hasMore moves the
 * node's edge cursor only while the collector's pending list is empty. When the cursor is
 * exhausted, it marks this node's index as visited. The return value is true only once the cursor
 * has run past the last edge.
 */
package app.graph.view;

import n.graph.Edge;
import n.graph.Node;
import n.graph.NodeCursor;

final class FilteredCursorIterator implements ElementIterator {
    private final NodeCursor cursor;
    private final Node node;
    private final ElementCollector elementCollector;

    FilteredCursorIterator(ElementCollector elementCollector, Node node) {
        this.elementCollector = elementCollector;
        this.node = node;
        this.cursor = node.getEdgeCursor();
    }

    public boolean hasMore() {
        boolean debug = NodeRealizer.debug;

        boolean state;
        while (true) {
            if (this.cursor.valid()) {
                state = this.elementCollector.pending.isEmpty();
                if (debug) {
                    break;
                }

                // Only advance while nothing is pending.
                if (state) {
                    Edge edge = this.cursor.current();
                    // Hidden edges and edges to unvisited targets are skipped, but the cursor
                    // still steps past them below.
                    if (!edge.isHidden() && this.elementCollector.visited.get(edge.getTargetNode().getIndex())) {
                        this.elementCollector.visit(edge);
                    }

                    this.cursor.next();
                    if (!debug) {
                        continue;
                    }
                }
            }

            // Reached when the cursor is exhausted or pending is non-empty; state then records
            // whether edges remain, so a pause on pending work does not mark the node visited.
            state = this.cursor.valid();
            break;
        }

        if (!state) {
            this.elementCollector.visited.set(this.node.getIndex());
        }

        return !this.cursor.valid();
    }
}
