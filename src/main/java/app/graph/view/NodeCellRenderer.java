/*
 * Paints graph nodes either by borrowing a Swing component from a CellComponentRenderer or by
 * drawing a plain rectangle. The component is chosen from the data the DataProvider holds for the
 * node, and it is painted straight into the given graphics at the node's position. While it
 * paints, the component is briefly attached to the canvas through a shared wrapper and its double
 * buffering is switched off; both steps are then undone. Selected nodes and nodes with no canvas
 * view fall back to the rectangle in paintShape.
 */
package app.graph.view;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics2D;

import javax.swing.JComponent;

import n.graph.DataProvider;
import n.base.Factory;

public class NodeCellRenderer extends AbstractNodePainter implements NodePainter {
  public static final Factory DEFAULT_FACTORY = new NodeCellRendererFactory();
  private DataProvider data;
  private CellComponentRenderer renderer;
  /**
   * One wrapper is shared by every paint call, which is why the component-painting path below
   * locks on this renderer.
   */
  private final JComponent wrapper = new RendererWrapper(this);

  public NodeCellRenderer(CellComponentRenderer renderer, DataProvider data) {
    this.renderer = renderer;
    this.data = data;
  }

  public CellComponentRenderer getRenderer() {
    return this.renderer;
  }

  public DataProvider getNodeData() {
    return this.data;
  }

  /**
   * Fill comes first and then outline, and each is skipped when its color is null; the int casts
   * truncate coordinates, so a node at x 10.7 with width 30.9 is drawn from 10 with width 30.
   */
  public void paintShape(NodeRealizer nr, Graphics2D gfx) {
    boolean selected = computeSelected(nr, gfx);

    Color fillColor = fillColor(nr, selected);
    if (fillColor != null) {
      gfx.setColor(fillColor);
      gfx.fillRect((int) nr.getX(), (int) nr.getY(), (int) nr.getWidth(), (int) nr.getHeight());
    }

    Color outlineColor = outlineColor(nr, selected);
    if (outlineColor != null) {
      gfx.setColor(outlineColor);
      gfx.drawRect((int) nr.getX(), (int) nr.getY(), (int) nr.getWidth(), (int) nr.getHeight());
    }
  }

  /**
   * The component depends on the data the DataProvider holds for this realizer's node, so
   * different nodes can get differently configured components.
   */
  protected Component getRendererComponent(CanvasView view, NodeRealizer realizer, boolean isSelected) {
    return this.renderer.getNodeCellRendererComponent(view, realizer, this.data.get(realizer.getNode()), isSelected);
  }

  protected void paintNode(NodeRealizer nr, Graphics2D gfx, boolean isSelected) {
    boolean controlFlag = NodeRealizer.controlFlag;
    if (!isSelected) {
      // An unselected node less than one unit wide or high is not painted at all, not even as a
      // rectangle.
      if ((nr.getHeight() < 1.0D) || (nr.getWidth() < 1.0D)) {
        return;
      }
      View view = null;
      GraphicsContext context = ContextUtil.getContext(gfx);

      if (context != null) {
        view = context.getView();
      }
      // When there is no graphics context, or NodeRealizer.controlFlag is set, the view comes from
      // the node's graph instead; a node with no graph, or a set flag, leaves the view null, which
      // leads to the rectangle.
      if ((controlFlag) || (context == null)) {
        if ((nr.getNode() != null) && (nr.getNode().getGraph() != null)) {
          view = ((Layouter) nr.getNode().getGraph()).getCurrentView();
          if (controlFlag) {
            view = null;
          }
        } else {
          view = null;
        }
      }
      Container canvasComponent = null;
      CanvasView canvasView = null;
      if ((view != null) && ((view instanceof CanvasView))) {
        canvasComponent = ((CanvasView) view).getCanvasComponent();
        canvasView = (CanvasView) view;
      }

      if (canvasView != null) {
        // The lock is held while the shared wrapper is attached, so two paints cannot add it to a
        // canvas or fill it at the same time.
        synchronized (this) {
          // The selection state passed on is recomputed from the realizer and graphics rather than
          // taken from isSelected.
          Component renderer = getRendererComponent(canvasView, nr, computeSelected(nr, gfx));
          if ((renderer != null) && ((renderer instanceof JComponent))) {
            double x = nr.getX();
            double y = nr.getY();

            disableDoubleBuffering((JComponent) renderer);
            // The wrapper places the component inside the canvas hierarchy for the length of the
            // paint.
            canvasComponent.add(this.wrapper);
            this.wrapper.add(renderer);

            // The component is laid out at 0,0, so the graphics is moved to the node's corner; the
            // finally block undoes the move and detaches the component even if painting throws, so
            // later drawing is not offset and the component does not stay in the canvas.
            gfx.translate(x, y);
            try {
              renderer.setBounds(0, 0, (int) nr.getWidth(), (int) nr.getHeight());
              renderer.validate();
              renderer.paint(gfx);
            } finally {
              gfx.translate(-x, -y);
              canvasComponent.remove(this.wrapper);
              this.wrapper.remove(renderer);
              restoreDoubleBuffering((JComponent) renderer);
            }
          } else {
            paintShape(nr, gfx);
          }

          return;
        }
      }
      // This is reached when there is no canvas view; when controlFlag is set it falls through and
      // paints the shape a second time.
      paintShape(nr, gfx);
      if (!controlFlag) {
        return;
      }
    }
    // Selected nodes are drawn as the rectangle only, with no size check.
    paintShape(nr, gfx);
  }

  private void disableDoubleBuffering(JComponent c) {
    boolean controlFlag = NodeRealizer.controlFlag;
    if (c.isDoubleBuffered()) {
      // The marker records that this method turned buffering off, so restoreDoubleBuffering
      // re-enables only those components and leaves ones that were already unbuffered alone.
      c.putClientProperty("NodeCellRendererPainter.WAS_DOUBLE_BUFFERED", Boolean.TRUE);

      c.setDoubleBuffered(false);
    }
    int componentCount = c.getComponentCount();
    // Children are visited from last to first; when controlFlag is set the loop stops after the
    // last child.
    for (int j = componentCount - 1; j >= 0; j--) {
      Component component = c.getComponent(j);
      if ((component instanceof JComponent)) {
        disableDoubleBuffering((JComponent) component);
      }
      if (controlFlag) {
        break;
      }
    }
  }

  private void restoreDoubleBuffering(JComponent c) {
    boolean controlFlag = NodeRealizer.controlFlag;
    // Only the marker set by disableDoubleBuffering triggers re-enabling, and it is cleared
    // afterwards so a later pass starts fresh.
    if (c.getClientProperty("NodeCellRendererPainter.WAS_DOUBLE_BUFFERED") == Boolean.TRUE) {
      c.setDoubleBuffered(true);

      c.putClientProperty("NodeCellRendererPainter.WAS_DOUBLE_BUFFERED", null);
    }

    int componentCount = c.getComponentCount();
    for (int j = componentCount - 1; j >= 0; j--) {
      Component component = c.getComponent(j);
      if ((component instanceof JComponent)) {
        restoreDoubleBuffering((JComponent) component);
      }
      if (controlFlag)
        break;
    }
  }
}
