package app.graph.view;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.Iterator;

import javax.swing.JComponent;

import n.graph.Edge;
import n.graph.Node;

/**
 * Shows one graph: its edges, then its nodes over them. The view becomes the graph's current view.
 */
public class CanvasView extends JComponent implements View, RenderTarget, Switchable {
    private final Layouter graph;

    public CanvasView(Layouter graph) {
        this.graph = graph;
        graph.currentView = this;
    }

    public JComponent getCanvasComponent() {
        return this;
    }

    protected void paintComponent(Graphics graphics) {
        render((Graphics2D) graphics, 0.0D, 0.0D, 1.0D, 0.0D);
    }

    /**
     * Paints the graph moved by (x, y), scaled by zoom and turned by angle (radians) about the
     * origin.
     */
    public void render(Graphics2D graphics, double x, double y, double zoom, double angle) {
        Graphics2D gfx = (Graphics2D) graphics.create();
        try {
            gfx.translate(x, y);
            gfx.scale(zoom, zoom);
            gfx.rotate(angle);
            gfx.setRenderingHint(ContextUtil.CONTEXT_KEY, new GraphicsContext(this));
            gfx.setColor(Color.BLACK);
            for (Iterator it = this.graph.getEdges().iterator(); it.hasNext();) {
                this.graph.getRealizer((Edge) it.next()).paint(gfx);
            }
            for (Iterator it = this.graph.getNodes().iterator(); it.hasNext();) {
                NodeRealizer realizer = this.graph.getRealizer((Node) it.next());
                if (realizer != null) {
                    realizer.paint(gfx);
                }
            }
        } finally {
            gfx.dispose();
        }
    }
}
