package app.graph.view;

import java.awt.Color;
import java.awt.Graphics2D;

/**
 * Paints a node in the colours of its realizer, the fill darker while the node is selected.
 */
abstract class AbstractNodePainter {
  public void paint(NodeRealizer nr, Graphics2D gfx) {
    paintNode(nr, gfx, computeSelected(nr, gfx));
  }

  protected abstract void paintNode(NodeRealizer nr, Graphics2D gfx, boolean isSelected);

  protected boolean computeSelected(NodeRealizer nr, Graphics2D gfx) {
    return nr.isSelected();
  }

  protected Color fillColor(NodeRealizer nr, boolean selected) {
    Color color = nr.getFillColor();
    return selected && color != null ? color.darker() : color;
  }

  protected Color outlineColor(NodeRealizer nr, boolean selected) {
    return nr.getLineColor();
  }
}
