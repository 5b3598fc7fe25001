/*
 * Checks the Layouter's undo history on three round nodes at x 0, 100 and 200. Edge creation,
 * removal, reconnection and realizer replacement are undone and redone, and undo records nothing
 * of its own. A second Layouter can also undo this graph's changes as one command. An edge taken
 * out of the graph is expected to be hidden while its object lives on.
 */
package app.graph.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.geom.Point2D;

import org.junit.Test;

import n.graph.Edge;
import n.graph.Node;
import n.graph.NodeCursor;

public class UndoTest {
    private final Layouter graph = new Layouter();
    private final Node a = TestGraphs.addNode(this.graph, new RoundNodeRealizer(), 0, 0);
    private final Node b = TestGraphs.addNode(this.graph, new RoundNodeRealizer(), 100, 0);
    private final Node c = TestGraphs.addNode(this.graph, new RoundNodeRealizer(), 200, 0);

    private static boolean atNode(Node node, Edge edge) {
        // Walks the node's edge cursor looking for this exact edge object.
        for (NodeCursor cursor = node.getEdgeCursor(); cursor.valid(); cursor.next()) {
            if (cursor.current() == edge) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks every sign of membership at once: the hidden flag, the graph's edge list, and the
     * adjacency of both endpoints.
     */
    private void assertInGraph(Edge edge, boolean in) {
        assertEquals(!in, edge.isHidden());
        assertEquals(in, this.graph.getEdges().contains(edge));
        assertEquals(in, atNode(edge.getSourceNode(), edge));
        assertEquals(in, atNode(edge.getTargetNode(), edge));
    }

    @Test
    public void createdEdgeIsUndoneAndRedone() {
        Edge edge = this.graph.createEdge(this.a, this.b);
        this.graph.undo();
        assertInGraph(edge, false);
        this.graph.redo();
        assertInGraph(edge, true);
    }

    @Test
    public void removalAndReconnectionAreUndoneAndRedone() {
        Edge edge = this.graph.createEdge(this.a, this.b);
        this.graph.removeEdge(edge);
        this.graph.undo();
        assertInGraph(edge, true);
        this.graph.redo();
        assertInGraph(edge, false);

        Edge moved = this.graph.createEdge(this.a, this.b);
        // Moving both ends must also update adjacency, so undo removes the edge from c and redo
        // removes it from a.
        this.graph.setEndpoints(moved, this.b, this.c);
        this.graph.undo();
        assertSame(this.a, moved.getSourceNode());
        assertSame(this.b, moved.getTargetNode());
        assertFalse(atNode(this.c, moved));
        this.graph.redo();
        assertSame(this.b, moved.getSourceNode());
        assertSame(this.c, moved.getTargetNode());
        assertFalse(atNode(this.a, moved));
    }

    @Test
    public void replacedRealizersComeBackAtTheNewPlace() {
        NodeRealizer oldNode = this.graph.getRealizer(this.a);
        NodeRealizer newNode = new RoundNodeRealizer();
        this.graph.setRealizer(this.a, newNode);
        // The new realizer is moved after the replacement, and undo hands back the old realizer
        // carrying the new layout point (40, 60), not its previous one.
        newNode.setLayoutPoint(new Point2D.Double(40, 60));
        this.graph.undo();
        assertSame(oldNode, this.graph.getRealizer(this.a));
        assertEquals(new Point2D.Double(40, 60), oldNode.getLayoutPoint());
        this.graph.redo();
        assertSame(newNode, this.graph.getRealizer(this.a));

        Edge edge = this.graph.createEdge(this.a, this.b);
        EdgeRealizer oldEdge = this.graph.getRealizer(edge);
        EdgeRealizer newEdge = new EdgeRealizer();
        this.graph.setRealizer(edge, newEdge);
        // The same holds for edge realizers, here with layout point (50, 50).
        newEdge.setLayoutPoint(new Point2D.Double(50, 50));
        this.graph.undo();
        assertSame(oldEdge, this.graph.getRealizer(edge));
        assertEquals(new Point2D.Double(50, 50), oldEdge.getLayoutPoint());
        this.graph.redo();
        assertSame(newEdge, this.graph.getRealizer(edge));
    }

    @Test
    public void undoingRecordsNothingAndAnEmptyHistoryIsKept() {
        Edge first = this.graph.createEdge(this.a, this.b);
        Edge second = this.graph.createEdge(this.b, this.c);
        this.graph.undo();
        this.graph.undo();
        assertInGraph(first, false);
        assertInGraph(second, false);
        // The history is empty now, so this undo changes nothing.
        this.graph.undo();
        assertTrue(this.graph.getEdges().isEmpty());
        // Redo still finds the first creation, so the two undos left the redo history intact
        // instead of recording steps of their own.
        this.graph.redo();
        assertInGraph(first, true);
    }

    @Test
    public void anotherHistoryUndoesTheGraphAsOneCommand() {
        Layouter other = new Layouter();
        Edge edge = this.graph.createEdge(this.a, this.b);
        // This graph is wrapped as one command in the other Layouter, so undoing and redoing there
        // hides and restores the edge here.
        other.execute(new UndoableCommandEdit(this.graph));
        other.undo();
        assertInGraph(edge, false);
        other.redo();
        assertInGraph(edge, true);
    }
}
