package app.graph.view;

import java.awt.Graphics2D;

/**
 * The painter of a node configuration.
 */
public interface NodePainter {
    void paint(NodeRealizer realizer, Graphics2D graphics);
}
