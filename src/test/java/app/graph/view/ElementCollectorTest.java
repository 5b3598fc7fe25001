/*
 * Checks collectBackEdges on a small graph with a cycle and on a graph with a single forward edge.
 */
package app.graph.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import n.graph.Edge;
import n.graph.Node;

public class ElementCollectorTest {
    @Test
    public void backEdgesAreCollectedInTheOrderFound() {
        Layouter graph = new Layouter();
        Node[] nodes = {graph.createNode(), graph.createNode(), graph.createNode(), graph.createNode()};
        graph.createEdge(nodes[0], nodes[1]);
        graph.createEdge(nodes[1], nodes[2]);
        Edge back = graph.createEdge(nodes[2], nodes[0]);
        Edge cross = graph.createEdge(nodes[3], nodes[1]);
        // An edge that is created and then removed must not appear in the result.
        graph.removeEdge(graph.createEdge(nodes[3], nodes[0]));
        // Of the four live edges, 2 to 0 and 3 to 1 are reported, in that order; 0 to 1 and 1 to 2
        // are not.
        assertEquals(Arrays.asList(new Edge[] {back, cross}), new ElementCollector().collectBackEdges(graph));

        Layouter forward = new Layouter();
        Node first = forward.createNode();
        forward.createEdge(first, forward.createNode());
        assertTrue(new ElementCollector().collectBackEdges(forward).isEmpty());
    }
}
