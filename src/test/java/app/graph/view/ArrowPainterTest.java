package app.graph.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Stroke;
import java.awt.image.BufferedImage;

import org.junit.Test;

import n.graph.Node;

public class ArrowPainterTest {
    // Per painter: a point, in the arrow's own frame (tip at the origin, pointing along +x), that
    // must show ink, and whether the circle's white fill covers the edge line at x = -15.
    private static final Object[][] PAINTERS = {
        {new BarArrowPainter(), new double[] {-15, -6}, Boolean.FALSE},
        {new CircleArrowPainter(), new double[] {-15, -5}, Boolean.TRUE},
        {new TriangleArrowPainter(), new double[] {-6, -6}, Boolean.TRUE},
    };

    @Test
    public void decorationIsDrawnAtTheTargetBorderAlongTheEdge() {
        for (int i = 0; i < PAINTERS.length; i++) {
            double[] mark = (double[]) PAINTERS[i][1];
            boolean covers = ((Boolean) PAINTERS[i][2]).booleanValue();
            // Runs direction 1, then -1; with -1 the edge points right to left, so every offset
            // from the tip is mirrored by multiplying it by direction.
            for (int direction = 1; direction >= -1; direction -= 2) {
                Layouter graph = new Layouter();
                // Nodes of 30 x 30 at x 50 and 150: the target border lies at x 135 or x 65.
                Node left = TestGraphs.addNode(graph, new RoundNodeRealizer(), 50, 50);
                Node right = TestGraphs.addNode(graph, new RoundNodeRealizer(), 150, 50);
                EdgeRealizer edge = graph.getRealizer(direction > 0 ? graph.createEdge(left, right) : graph.createEdge(right, left));
                edge.setArrow((Drawable) PAINTERS[i][0]);
                BufferedImage image = TestGraphs.paint(new CanvasView(graph), 200, 100);
                double tipX = direction > 0 ? 135 : 65;
                String what = PAINTERS[i][0].getClass().getSimpleName() + " direction " + direction;
                // For the bar, direction 1 puts its mark at (135 - 15, 50 - 6) = (120, 44), and
                // direction -1 puts it at (65 + 15, 50 + 6) = (80, 56).
                assertTrue(what, TestGraphs.ink(image, tipX + direction * mark[0], 50 + direction * mark[1]));
                assertTrue(what, TestGraphs.ink(image, tipX - direction * 30, 50));
                // Thirty pixels back, the edge line must always show; fifteen pixels back, it
                // shows only where the row's flag is false.
                assertEquals(what, covers, !TestGraphs.ink(image, tipX - direction * 15, 50));
            }
        }
    }

    @Test
    public void callersStrokeAndColorAreRestored() {
        Stroke stroke = new BasicStroke(5.0F);
        Graphics2D graphics = new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB).createGraphics();
        for (int i = 0; i < PAINTERS.length; i++) {
            graphics.setStroke(stroke);
            graphics.setColor(Color.RED);
            ((Drawable) PAINTERS[i][0]).paint(graphics);
            assertEquals(stroke, graphics.getStroke());
            assertEquals(Color.RED, graphics.getColor());
        }
    }
}
