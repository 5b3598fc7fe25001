package n.graph;

import java.util.HashMap;
import java.util.Map;

/**
 * The storage behind both node maps and edge maps. A missing value or one of another type reads as
 * false, 0.0 or 0.
 */
final class ElementMap implements NodeMap, EdgeMap {
    private final Map values = new HashMap();

    public void set(Object key, Object value) {
        this.values.put(key, value);
    }

    public Object get(Object key) {
        return this.values.get(key);
    }

    public boolean getBool(Object key) {
        Object value = this.values.get(key);
        return value instanceof Boolean && ((Boolean) value).booleanValue();
    }

    public double getDouble(Object key) {
        Object value = this.values.get(key);
        return value instanceof Number ? ((Number) value).doubleValue() : 0.0D;
    }

    public int getInt(Object key) {
        Object value = this.values.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }
}
