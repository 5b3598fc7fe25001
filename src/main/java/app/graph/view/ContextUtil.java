package app.graph.view;

import java.awt.Graphics2D;
import java.awt.RenderingHints;

final class ContextUtil {
    // The rendering hint under which a view puts its GraphicsContext.
    static final RenderingHints.Key CONTEXT_KEY = new RenderingHints.Key(0) {
        public boolean isCompatibleValue(Object value) {
            return value instanceof GraphicsContext;
        }
    };

    private ContextUtil() {
    }

    /**
     * The context a view put into the graphics, else null.
     */
    static GraphicsContext getContext(Graphics2D graphics) {
        Object context = graphics.getRenderingHint(CONTEXT_KEY);
        return context instanceof GraphicsContext ? (GraphicsContext) context : null;
    }
}
