/*
 * Draws small arrow decorations from fixed line and shape primitives placed at small offsets
 * around the origin, mostly at negative x. A subclass overrides drawArrow to combine the front
 * bar, middle bar, back bar, plain or clipped arrowhead and circle. paint wraps that single call
 * with the arrow stroke and puts the caller's stroke back afterwards.
 */
package app.graph.view;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.Ellipse2D;

abstract class AbstractArrowPainter implements Drawable {
    /**
     * Circle of diameter 10 centred at (-15, 0), spanning x from -20 to -10; the one shape is
     * reused by every drawCircle call.
     */
    private final Ellipse2D ellipse = new Ellipse2D.Double(-20.0D, -5.0D, 10.0D, 10.0D);

    public Rectangle getBounds() {
        return null;
    }

    public void paint(Graphics2D graphics) {
        // The old stroke is saved and restored so that painting an arrow leaves the Graphics2D
        // stroke as it was found.
        Stroke oldStroke = graphics.getStroke();
        graphics.setStroke(StrokeStyle.ARROW_STROKE);
        this.drawArrow(graphics);
        graphics.setStroke(oldStroke);
    }

    void drawArrow(Graphics2D graphics) {
    }

    void drawFrontBar(Graphics2D graphics) {
        graphics.drawLine(-15, -8, -15, 8);
    }

    void drawArrowHead(Graphics2D graphics) {
        graphics.drawLine(-10, 0, 2, 8);
        graphics.drawLine(-10, 0, 2, 0);
        graphics.drawLine(-10, 0, 2, -8);
    }

    void drawMidBar(Graphics2D graphics) {
        graphics.drawLine(-6, -8, -6, 8);
    }

    void drawBackBar(Graphics2D graphics) {
        graphics.drawLine(-10, -8, -10, 8);
    }

    void drawClippedArrow(Graphics2D graphics) {
        Shape oldClip = graphics.getClip();
        // The clip keeps x from -12 to 0, so the head lines, which run from x=-10 to x=2, are cut
        // off at x=0. The old clip is restored afterwards.
        graphics.clipRect(-12, -10, 12, 20);
        this.drawArrowHead(graphics);
        graphics.setClip(oldClip);
    }

    void drawCircle(Graphics2D graphics) {
        Color oldColor = graphics.getColor();
        // The white fill covers whatever lies behind the circle; the caller's colour is then
        // restored and used for the outline.
        graphics.setColor(Color.WHITE);
        graphics.fill(this.ellipse);
        graphics.setColor(oldColor);
        graphics.draw(this.ellipse);
    }
}
