package app.graph.view;

import java.awt.Component;

/**
 * Gives the component that paints a node's data.
 */
public interface CellComponentRenderer {
  Component getNodeCellRendererComponent(CanvasView view, NodeRealizer realizer, Object data, boolean selected);
}
