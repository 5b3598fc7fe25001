/*
 * Checks that DelegatingDataProvider answers nodes from its node map and edges from its edge map,
 * converting the stored value to int, double or boolean on request. It also checks that a
 * NodeCellRenderer fed by the provider hands each painted node its own value.
 */
package app.graph.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JLabel;

import org.junit.Test;

import n.graph.Edge;
import n.graph.EdgeMap;
import n.graph.Node;
import n.graph.NodeMap;

public class DelegatingDataProviderTest {
    private final Layouter graph = new Layouter();
    private final NodeMap nodeMap = this.graph.createNodeMap();
    private final EdgeMap edgeMap = this.graph.createEdgeMap();
    private final DelegatingDataProvider provider = new DelegatingDataProvider(this.nodeMap, this.edgeMap);

    @Test
    public void nodesAndEdgesAnswerFromTheirOwnMap() {
        Node text = TestGraphs.addNode(this.graph, new RealizerNode(), 20, 20);
        Node number = TestGraphs.addNode(this.graph, new RealizerNode(), 80, 20);
        Node flag = this.graph.createNode();
        Edge edge = this.graph.createEdge(text, number);
        this.nodeMap.set(text, "first");
        this.nodeMap.set(number, Double.valueOf(2.5D));
        this.nodeMap.set(flag, Boolean.TRUE);
        this.edgeMap.set(edge, Integer.valueOf(7));
        assertEquals("first", this.provider.get(text));
        // The stored 2.5 comes back from getInt as 2.
        assertEquals(2, this.provider.getInt(number));
        assertEquals(2.5D, this.provider.getDouble(number), 0.0D);
        assertTrue(this.provider.getBool(flag));
        assertEquals(Integer.valueOf(7), this.provider.get(edge));
        assertEquals(7.0D, this.provider.getDouble(edge), 0.0D);
        // getBool gives false for the Integer 7.
        assertFalse(this.provider.getBool(edge));

        // Painted through the default renderer, each node gets its own value.
        final CellComponentRenderer renderer = (CellComponentRenderer) NodeCellRenderer.DEFAULT_FACTORY.create();
        final List texts = new ArrayList();
        Map map = new HashMap();
        // Only the text and number nodes are given this configuration, so only they pass through
        // the renderer.
        map.put(NodePainter.class, new NodeCellRenderer(new CellComponentRenderer() {
            public Component getNodeCellRendererComponent(CanvasView view, NodeRealizer realizer, Object data, boolean selected) {
                Component component = renderer.getNodeCellRendererComponent(view, realizer, data, selected);
                texts.add(((JLabel) component).getText());
                return component;
            }
        }, this.provider));
        ((RealizerNode) this.graph.getRealizer(text)).assignConfiguration("label", map);
        ((RealizerNode) this.graph.getRealizer(number)).assignConfiguration("label", map);
        TestGraphs.paint(new CanvasView(this.graph), 100, 40);
        // There is one text per painted node, the text node before the number node, and the Double
        // shows as 2.5.
        assertEquals("[first, 2.5]", texts.toString());
    }

    @Test
    public void otherKeysGiveNothing() {
        // A key that is neither a node nor an edge gives null, 0, 0.0 and false, even when it is
        // stored in the node map.
        this.nodeMap.set("key", "value");
        assertNull(this.provider.get("key"));
        assertEquals(0, this.provider.getInt("key"));
        assertEquals(0.0D, this.provider.getDouble("key"), 0.0D);
        assertFalse(this.provider.getBool("key"));
    }
}
