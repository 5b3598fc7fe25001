/*
 * Arrow made of a vertical bar at x=-15 followed by the arrowhead clipped at x=0.
 */
package app.graph.view;

import java.awt.Graphics2D;

class BarArrowPainter extends AbstractArrowPainter {
    BarArrowPainter() {
    }

    void drawArrow(Graphics2D graphics) {
        this.drawFrontBar(graphics);
        this.drawClippedArrow(graphics);
    }
}
