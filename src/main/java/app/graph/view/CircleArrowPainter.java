/*
 * Arrow made of a white-filled, outlined circle followed by the arrowhead clipped at x=0.
 */
package app.graph.view;

import java.awt.Graphics2D;

class CircleArrowPainter extends AbstractArrowPainter {
    CircleArrowPainter() {
    }

    void drawArrow(Graphics2D graphics) {
        this.drawCircle(graphics);
        this.drawClippedArrow(graphics);
    }
}
