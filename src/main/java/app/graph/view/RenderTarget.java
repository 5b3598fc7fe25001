/*
 * Paints contents moved, scaled and turned; CanvasView implements it for its graph.
 */
package app.graph.view;

import java.awt.Graphics2D;

interface RenderTarget {
    void render(Graphics2D graphics, double x, double y, double zoom, double angle);
}
