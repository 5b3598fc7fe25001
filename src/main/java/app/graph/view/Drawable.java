/*
 * Paints itself and reports its bounds; EdgeRealizer paints one as its arrow.
 */
package app.graph.view;

import java.awt.Graphics2D;
import java.awt.Rectangle;

interface Drawable {
    void paint(Graphics2D graphics);

    Rectangle getBounds();
}
