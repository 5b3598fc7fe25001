/*
 * Helpers for the view tests: placing a realizer's node at a given centre, making a white image,
 * painting a component into one, and testing pixels for ink, meaning anything not white.
 */
package app.graph.view;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;

import n.graph.Node;

final class TestGraphs {
    private TestGraphs() {
    }

    static Node addNode(Layouter graph, NodeRealizer realizer, double centerX, double centerY) {
        Node node = graph.createNode();
        // The layout point is set before the realizer goes into the graph; tests treat it as the
        // node's centre.
        realizer.setLayoutPoint(new Point2D.Double(centerX, centerY));
        graph.setRealizer(node, realizer);
        return node;
    }

    static BufferedImage blank(int width, int height) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.WHITE);
        graphics.fillRect(0, 0, width, height);
        graphics.dispose();
        return image;
    }

    static BufferedImage paint(JComponent view, int width, int height) {
        BufferedImage image = blank(width, height);
        Graphics2D graphics = image.createGraphics();
        view.setSize(width, height);
        view.paint(graphics);
        graphics.dispose();
        return image;
    }

    /**
     * True when a pixel within one of (x, y) is not white.
     */
    static boolean ink(BufferedImage image, double x, double y) {
        // Scans the 3 x 3 block around the truncated point, so a one-pixel offset still counts.
        // The point must lie at least one pixel inside the image, since getRGB throws outside it.
        for (int i = -1; i <= 1; i++) {
            for (int j = -1; j <= 1; j++) {
                if ((image.getRGB((int) x + i, (int) y + j) & 0xFFFFFF) != 0xFFFFFF) {
                    return true;
                }
            }
        }
        return false;
    }
}
