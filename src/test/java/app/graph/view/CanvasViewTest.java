/*
 * Builds two square nodes joined by one edge and checks the pixels the view leaves in an image.
 * Each node is painted as a filled rectangle through a NodePainter in a private "box"
 * configuration. It covers plain painting, render with an offset, a scale and a rotation, a
 * PreviewIcon over the view, and a viewport painter that draws only the edge until its target is
 * cleared.
 */
package app.graph.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import n.graph.Edge;
import n.util.ViewState;

public class CanvasViewTest {
    private final Layouter graph = new Layouter();
    private final CanvasView view = new CanvasView(this.graph);
    // Nodes of 20 x 20 at (30, 30) and (70, 30); the edge runs from x 40 to x 60 at y 30.
    private final Edge edge;

    public CanvasViewTest() {
        Map map = new HashMap();
        map.put(NodePainter.class, new NodePainter() {
            public void paint(NodeRealizer realizer, Graphics2D graphics) {
                graphics.fillRect((int) realizer.getX(), (int) realizer.getY(), (int) realizer.getWidth(), (int) realizer.getHeight());
            }
        });
        RealizerNode first = new RealizerNode();
        RealizerNode second = new RealizerNode();
        first.setSize(20, 20);
        second.setSize(20, 20);
        // Both nodes share one map under the same name, which is assigned to each realizer
        // directly.
        first.assignConfiguration("box", map);
        second.assignConfiguration("box", map);
        this.edge = this.graph.createEdge(TestGraphs.addNode(this.graph, first, 30, 30), TestGraphs.addNode(this.graph, second, 70, 30));
    }

    @Test
    public void viewPaintsNodesAndEdge() {
        BufferedImage image = TestGraphs.paint(this.view, 100, 60);
        assertTrue(TestGraphs.ink(image, 30, 30));
        assertTrue(TestGraphs.ink(image, 70, 30));
        assertTrue(TestGraphs.ink(image, 50, 30));
        assertFalse(TestGraphs.ink(image, 50, 50));
    }

    @Test
    public void renderAndPreviewFollowTheirArguments() {
        BufferedImage moved = TestGraphs.blank(300, 200);
        // With offset (100, 50) and scale 2, a point maps to (2x + 100, 2y + 50). The nodes land
        // at (160, 110) and (240, 110) and the edge midpoint at (200, 110), leaving the original
        // spot (30, 30) empty.
        this.view.render(moved.createGraphics(), 100, 50, 2, 0);
        assertTrue(TestGraphs.ink(moved, 160, 110));
        assertTrue(TestGraphs.ink(moved, 240, 110));
        assertTrue(TestGraphs.ink(moved, 200, 110));
        assertFalse(TestGraphs.ink(moved, 30, 30));

        // A quarter turn about the origin takes (x, y) to (-y, x), here moved right by 100.
        BufferedImage turned = TestGraphs.blank(100, 100);
        // The edge midpoint (50, 30) turns to (-30, 50) and moves to (70, 50), so the whole graph
        // now lies on the vertical line x 70.
        this.view.render(turned.createGraphics(), 100, 0, 1, Math.PI / 2);
        assertTrue(TestGraphs.ink(turned, 70, 30));
        assertTrue(TestGraphs.ink(turned, 70, 50));
        assertTrue(TestGraphs.ink(turned, 70, 70));
        assertFalse(TestGraphs.ink(turned, 50, 30));

        PreviewIcon icon = new PreviewIcon(this.view);
        BufferedImage preview = TestGraphs.blank(100, 100);
        icon.paint(preview.createGraphics());
        assertEquals(new Rectangle(0, 0, 100, 100), icon.getBounds());
        assertTrue(TestGraphs.ink(preview, 30, 30));
        assertTrue(TestGraphs.ink(preview, 50, 30));
    }

    @Test
    public void viewportPainterPaintsItsEdgeUntilTheTargetIsCleared() {
        ViewState state = new ViewState();
        ViewportPainter painter = new GraphRenderer().createPainter(this.graph, this.edge, state);
        BufferedImage image = TestGraphs.blank(100, 60);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.BLACK);
        painter.paint(graphics);
        assertTrue(TestGraphs.ink(image, 50, 30));
        // Only the edge is drawn; the node at (30, 30) stays blank.
        assertFalse(TestGraphs.ink(image, 30, 30));
        // The horizontal edge from x 40 to x 60 at y 30 gives bounds 20 wide and 0 high.
        assertEquals(new Rectangle(40, 30, 20, 0), painter.getBounds());

        // A null target leaves nothing to draw, so the image stays white and the bounds are empty.
        painter.setTarget(null, this.edge, state);
        BufferedImage cleared = TestGraphs.blank(100, 60);
        graphics = cleared.createGraphics();
        graphics.setColor(Color.BLACK);
        painter.paint(graphics);
        assertFalse(TestGraphs.ink(cleared, 50, 30));
        assertTrue(painter.getBounds().isEmpty());
    }
}
