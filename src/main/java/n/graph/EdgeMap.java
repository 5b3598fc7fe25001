package n.graph;

/**
 * Keeps a value per edge.
 */
public interface EdgeMap extends DataProvider {
    void set(Object key, Object value);
}
