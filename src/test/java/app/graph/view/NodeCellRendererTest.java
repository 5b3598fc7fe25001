/*
 * Checks NodeCellRenderer on one node whose renderer records the value and view it is given and
 * returns the component field, which tests replace. In a view, the component is painted over the
 * node's bounds and then detached. A plain rectangle is painted instead when the node is selected,
 * when no component is returned, or when no view can be found.
 */
package app.graph.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JLabel;

import org.junit.Test;

import n.graph.NodeMap;

public class NodeCellRendererTest {
    private final List given = new ArrayList();
    private CanvasView givenView;
    /**
     * An opaque red label, so its pixels stand out against the white background.
     */
    private JComponent component = new JLabel("cell");
    private final Layouter graph = new Layouter();
    // Node bounds: 35 to 65 on both axes.
    private final RealizerNode node = new RealizerNode();

    public NodeCellRendererTest() {
        this.component.setOpaque(true);
        this.component.setBackground(Color.RED);
        this.component.setDoubleBuffered(true);
        NodeMap data = this.graph.createNodeMap();
        data.set(TestGraphs.addNode(this.graph, this.node, 50, 50), "value");
        Map map = new HashMap();
        map.put(NodePainter.class, new NodeCellRenderer(new CellComponentRenderer() {
            public Component getNodeCellRendererComponent(CanvasView view, NodeRealizer realizer, Object value, boolean selected) {
                NodeCellRendererTest.this.given.add(value);
                NodeCellRendererTest.this.givenView = view;
                return NodeCellRendererTest.this.component;
            }
        }, data));
        this.node.assignConfiguration("cell", map);
    }

    private int rgb(BufferedImage image, int x, int y) {
        // Masks off the alpha byte so colours compare as 24-bit RGB.
        return image.getRGB(x, y) & 0xFFFFFF;
    }

    @Test
    public void componentPaintsTheNodeInTheView() {
        CanvasView view = new CanvasView(this.graph);
        // The graph's current view is another one, so the painting view comes from the graphics.
        CanvasView current = new CanvasView(this.graph);
        BufferedImage image = TestGraphs.paint(view, 100, 100);
        assertSame(view, this.givenView);
        assertEquals(0xFF0000, rgb(image, 50, 50));
        // Pixels just inside both corners of the 35 to 65 bounds are red, while (70, 50), just
        // outside, stays white.
        assertEquals(0xFF0000, rgb(image, 36, 36));
        assertEquals(0xFF0000, rgb(image, 64, 64));
        assertEquals(0xFFFFFF, rgb(image, 70, 50));
        assertEquals("[value]", this.given.toString());
        // Painting leaves the component detached from the view and still double buffered.
        assertNull(this.component.getParent());
        assertEquals(0, view.getComponentCount());
        assertTrue(this.component.isDoubleBuffered());
        // Painted without a view's graphics, the node uses its graph's current view.
        this.node.paint(TestGraphs.blank(100, 100).createGraphics());
        assertSame(current, this.givenView);
    }

    @Test
    public void rectangleIsPaintedWhereNoComponentServes() {
        CanvasView view = new CanvasView(this.graph);
        // A selected node is never handed to the renderer; it gets a darker grey fill with a black
        // border at its left edge, x 35.
        this.node.setSelected(true);
        BufferedImage image = TestGraphs.paint(view, 100, 100);
        assertEquals(Color.LIGHT_GRAY.darker().getRGB() & 0xFFFFFF, rgb(image, 50, 50));
        assertEquals(0, rgb(image, 35, 50));
        assertTrue(this.given.isEmpty());

        this.node.setSelected(false);
        // A renderer that returns null falls back to the plain light grey rectangle.
        this.component = null;
        assertEquals(Color.LIGHT_GRAY.getRGB() & 0xFFFFFF, rgb(TestGraphs.paint(view, 100, 100), 50, 50));

        // Outside any view: the graph has none and the graphics carry no context.
        this.component = new JLabel("cell");
        // A copy outside any graph is painted with graphics from a bare image, so neither a graph
        // nor the graphics supply a view.
        RealizerNode alone = new RealizerNode(this.node);
        BufferedImage direct = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
        alone.paint(direct.createGraphics());
        assertEquals(Color.LIGHT_GRAY.getRGB() & 0xFFFFFF, rgb(direct, 50, 50));

        // At width 0.5 the node covers only about x 49.75 to 50.25, so nothing shows near its
        // former left edge at 35.
        this.node.setSize(0.5D, 30.0D);
        assertFalse(TestGraphs.ink(TestGraphs.paint(view, 100, 100), 35, 50));
    }
}
