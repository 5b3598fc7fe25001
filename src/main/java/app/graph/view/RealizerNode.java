package app.graph.view;

import java.awt.Graphics2D;
import java.util.Map;

/**
 * A node realizer that paints with the painter of its configuration from the NodeConfigRegistry.
 */
public class RealizerNode extends NodeRealizer {
  private static final NodeConfigRegistry registry = new NodeConfigRegistry(new RegistryAccess());
  RealizerConfig config = registry.getDefaultConfig();

  public RealizerNode() {
  }

  /**
   * A copy of a RealizerNode shares its configuration.
   */
  public RealizerNode(NodeRealizer original) {
    super(original);
    if (original instanceof RealizerNode) {
      this.config = ((RealizerNode) original).config;
    }
  }

  public static NodeConfigRegistry getRegistry() {
    return registry;
  }

  public NodeRealizer createCopy(NodeRealizer original) {
    return new RealizerNode(original);
  }

  /**
   * Gives this node a configuration of its own, which the registry does not list.
   */
  public void assignConfiguration(String name, Map configurationMap) {
    NodeConfigRegistry.assignConfiguration(this, name, configurationMap);
  }

  protected void paintNode(Graphics2D gfx) {
    if (this.config.painter != null) {
      this.config.painter.paint(this, gfx);
    }
  }

  // Nothing else derives from a configuration here, so both updates only repaint the node.
  void updateShape() {
    repaint();
  }

  void updateLabels() {
    repaint();
  }

  private void repaint() {
    CanvasView view = getNode() == null ? null : ((Layouter) getNode().getGraph()).getCurrentView();
    if (view != null) {
      view.repaint((int) getX(), (int) getY(), (int) getWidth() + 1, (int) getHeight() + 1);
    }
  }
}
