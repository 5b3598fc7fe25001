package app.graph.view;

import javax.swing.JComponent;

/**
 * A plain component that parents a renderer's component while the NodeCellRenderer paints it.
 */
final class RendererWrapper extends JComponent {
  RendererWrapper(NodeCellRenderer owner) {
  }
}
