package n.graph;

/**
 * Keeps a value per node.
 */
public interface NodeMap extends DataProvider {
    void set(Object key, Object value);
}
