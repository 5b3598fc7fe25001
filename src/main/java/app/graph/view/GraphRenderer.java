package app.graph.view;

import java.awt.Graphics2D;
import java.awt.Rectangle;

import n.graph.Edge;
import n.util.ViewState;

/**
 * Paints edge realizers, and makes the painters that paint one edge of a graph later.
 */
class GraphRenderer {
  void paint(Graphics2D gfx, EdgeRealizer realizer, ViewState viewState) {
    realizer.paint(gfx);
  }

  Rectangle getBounds(EdgeRealizer realizer, ViewState viewState) {
    return realizer.getBounds();
  }

  ViewportPainter createPainter(Layouter graph, Edge edge, ViewState viewState) {
    ViewportPainter painter = new ViewportPainter(this, new PainterAccess());
    painter.setTarget(graph, edge, viewState);
    return painter;
  }
}
