/*
 * Arrow made of a white-filled, outlined circle plus a separate vertical bar at x=-6, just past
 * the circle's right edge at x=-10.
 */
package app.graph.view;

import java.awt.Graphics2D;

class TriangleArrowPainter extends AbstractArrowPainter {
    TriangleArrowPainter() {
    }

    void drawArrow(Graphics2D graphics) {
        this.drawCircle(graphics);
        this.drawMidBar(graphics);
    }
}
