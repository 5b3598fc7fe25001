package app.graph.view;

/**
 * The constructors are not public, so only code in this package can create subclasses.
 */
public abstract class NodeSizer {
  private NodeSizer() {}

  abstract void applyTo(Layouter layouter);

  abstract double measure(NodeRealizer realizer);

  abstract NodeSizer copy();

  // Lets the enclosing code reach the private constructor.
  NodeSizer(SizerAccess access) {
    this();
  }
}
