/*
 * Draws the host's rendering as an icon by calling render with the fixed arguments 0, 0, 1 and 0,
 * and reports constant 100 by 100 bounds whatever the host draws.
 */
package app.graph.view;

import java.awt.Graphics2D;
import java.awt.Rectangle;

final class PreviewIcon implements Drawable {
    private final RenderTarget host;

    PreviewIcon(RenderTarget host) {
        this.host = host;
    }

    public void paint(Graphics2D graphics) {
        this.host.render(graphics, 0.0D, 0.0D, 1.0D, 0.0D);
    }

    public Rectangle getBounds() {
        return new Rectangle(0, 0, 100, 100);
    }
}
