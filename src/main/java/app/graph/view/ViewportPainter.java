/*
 * Draws one edge of a graph through a GraphRenderer with a stored view state, and reports that
 * edge's bounds. setTarget picks the graph and edge, and paint and getBounds read them back, doing
 * nothing useful once either is unset or collected.
 */
package app.graph.view;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.lang.ref.WeakReference;

import n.graph.Edge;
import n.util.ViewState;

/**
 * Holds its targets through weak references, so a pending paint does not keep the graph or edge
 * alive.
 */
final class ViewportPainter implements Drawable {
  private WeakReference graphRef;
  private WeakReference edgeRef;
  private ViewState viewState;
  private final GraphRenderer renderer;

  private ViewportPainter(GraphRenderer renderer) {
    this.renderer = renderer;
  }

  public void paint(Graphics2D gfx) {
    // Each reference is read once into locals, which also keeps both targets reachable for the
    // rest of the call.
    paintWith(gfx, getGraph(), getEdge());
  }

  private void paintWith(Graphics2D gfx, Layouter graph, Edge edge) {
    if ((graph != null) && (edge != null))
      this.renderer.paint(gfx, graph.getRealizer(edge), this.viewState);
  }

  public Rectangle getBounds() {
    return computeBounds(getGraph(), getEdge());
  }

  private Rectangle computeBounds(Layouter graph, Edge edge) {
    if ((graph != null) && (edge != null)) {
      return this.renderer.getBounds(graph.getRealizer(edge), this.viewState);
    }
    // A negative width and height give callers an empty rectangle when there is nothing to paint.
    return new Rectangle(0, 0, -1, -1);
  }

  void setTarget(Layouter graph, Edge edge, ViewState viewState) {
    this.graphRef = (graph == null ? null : new WeakReference(graph));

    this.edgeRef = (edge == null ? null : new WeakReference(edge));

    // The view state is held strongly, unlike the graph and edge.
    this.viewState = viewState;
  }

  private Layouter getGraph() {
    return this.graphRef == null ? null : (Layouter) this.graphRef.get();
  }

  private Edge getEdge() {
    return this.edgeRef == null ? null : (Edge) this.edgeRef.get();
  }

  // Lets the enclosing code reach the private constructor.
  ViewportPainter(GraphRenderer renderer, PainterAccess access) {
    this(renderer);
  }
}
