package app.graph.view;

/**
 * A named node configuration: one component of each type, any of them null.
 */
final class RealizerConfig {
  final String name;
  NodePainter painter;
  k9 k9Config;
  nG nGConfig;
  RL rlConfig;
  yx yxConfig;
  cG cGConfig;
  oB oBConfig;
  c6 c6Config;
  jA jAConfig;
  jw jwConfig;
  cx cxConfig;
  n.z.y.g gConfig;
  cN cNConfig;
  NodeConfigurator configurator;
  s sConfig;
  Rf rfConfig;
  Y9 y9Config;

  RealizerConfig(String name) {
    this.name = name;
  }
}
