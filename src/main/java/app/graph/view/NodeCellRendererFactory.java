/*
 * Each create call makes a new renderer that owns one reusable label.
 */
package app.graph.view;

import java.awt.Component;

import javax.swing.JLabel;

import n.base.Factory;

/**
 * Creates the default renderer: a label showing the data's text.
 */
final class NodeCellRendererFactory implements Factory {
  public Object create() {
    return new CellComponentRenderer() {
      // Every call returns this same label with its text replaced, so an earlier result changes
      // too.
      private final JLabel label = new JLabel();

      public Component getNodeCellRendererComponent(CanvasView view, NodeRealizer realizer, Object data, boolean selected) {
        // Null data shows no text.
        this.label.setText(data == null ? null : data.toString());
        return this.label;
      }
    };
  }
}
