/*
 * Holds ARROW_STROKE, one shared BasicStroke two units wide.
 */
package app.graph.view;

import java.awt.BasicStroke;
import java.awt.Stroke;

final class StrokeStyle {
    static final Stroke ARROW_STROKE = new BasicStroke(2.0F);

    private StrokeStyle() {
    }
}
