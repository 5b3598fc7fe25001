package app.graph.view;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.lang.ref.WeakReference;

import n.graph.Edge;
import n.util.ViewState;

/**
 * Holds its targets through weak references, so a pending paint does not keep the node or edge
 * alive.
 */
final class ViewportPainter implements Drawable {
  private WeakReference nodeRef;
  private WeakReference dataRef;
  private ViewState viewState;
  private final GraphRenderer renderer;

  private ViewportPainter(GraphRenderer renderer) {
    this.renderer = renderer;
  }

  public void paint(Graphics2D gfx) {
    paintWith(gfx, getNode(), getData());
  }

  private void paintWith(Graphics2D gfx, Layouter node, Edge conn) {
    // Painting does nothing once either target has been collected or was never set.
    if ((node != null) && (conn != null))
      this.renderer.paint(gfx, node.getRealizer(conn), this.viewState);
  }

  public Rectangle getBounds() {
    return computeBounds(getNode(), getData());
  }

  private Rectangle computeBounds(Layouter node, Edge conn) {
    if ((node != null) && (conn != null)) {
      return this.renderer.getBounds(node.getRealizer(conn), this.viewState);
    }
    // A negative width and height mark empty bounds, and Rectangle.isEmpty reports true for them.
    return new Rectangle(0, 0, -1, -1);
  }

  /**
   * Passing null for either target clears it.
   */
  void setTarget(Layouter node, Edge conn, ViewState viewState) {
    this.nodeRef = (node == null ? null : new WeakReference(node));

    this.dataRef = (conn == null ? null : new WeakReference(conn));

    this.viewState = viewState;
  }

  private Layouter getNode() {
    return this.nodeRef == null ? null : (Layouter) this.nodeRef.get();
  }

  private Edge getData() {
    return this.dataRef == null ? null : (Edge) this.dataRef.get();
  }

  // Lets the enclosing code reach the private constructor.
  ViewportPainter(GraphRenderer renderer, PainterAccess access) {
    this(renderer);
  }
}
