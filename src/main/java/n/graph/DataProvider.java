package n.graph;

/**
 * Answers a value for a key, such as a node or an edge.
 */
public interface DataProvider {
    Object get(Object key);

    boolean getBool(Object key);

    double getDouble(Object key);

    int getInt(Object key);
}
