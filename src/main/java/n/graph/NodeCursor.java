package n.graph;

/**
 * Walks the edges at a node.
 */
public interface NodeCursor {
    boolean valid();

    Edge current();

    void next();
}
