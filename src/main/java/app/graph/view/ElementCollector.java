package app.graph.view;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;
import java.util.List;

import n.graph.Edge;
import n.graph.GraphModel;
import n.graph.Node;

/**
 * Collects the back edges of a graph's node order: the visible edges whose target node comes
 * before their source.
 */
final class ElementCollector {
    // The nodes already walked, by index.
    final BitSet visited = new BitSet();
    // Edges found and not yet taken.
    final List pending = new ArrayList();

    void visit(Edge edge) {
        this.pending.add(edge);
    }

    /**
     * Walks the nodes in index order, one FilteredCursorIterator each, and returns the edges it
     * hands over, in the order found.
     */
    List collectBackEdges(GraphModel graph) {
        List result = new ArrayList();
        for (Iterator it = graph.getNodes().iterator(); it.hasNext();) {
            ElementIterator iterator = new FilteredCursorIterator(this, (Node) it.next());
            boolean done;
            do {
                done = iterator.hasMore();
                result.addAll(this.pending);
                this.pending.clear();
            } while (!done);
        }
        return result;
    }
}
