/*
 * Presents a NodeMap and an EdgeMap as one DataProvider, routing each lookup by the key's runtime
 * type. Node keys go to the node map and Edge keys go to the edge map. Any other key, including
 * null, gets a neutral result (null, false, 0.0 or 0) without either map being touched.
 */
package app.graph.view;

import n.graph.DataProvider;
import n.graph.Edge;
import n.graph.EdgeMap;
import n.graph.Node;
import n.graph.NodeMap;

final class DelegatingDataProvider implements DataProvider {
    /**
     * Each map must be non-null for lookups of its key type, since it is used without a check.
     */
    private NodeMap nodeMap;
    private EdgeMap edgeMap;

    DelegatingDataProvider(NodeMap nodeMap, EdgeMap edgeMap) {
        this.nodeMap = nodeMap;
        this.edgeMap = edgeMap;
    }

    public Object get(Object key) {
        // The Node test runs first, so it decides the route before the Edge test is reached.
        if (key instanceof Node) {
            return this.nodeMap.get(key);
        } else {
            return key instanceof Edge ? this.edgeMap.get(key) : null;
        }
    }

    public boolean getBool(Object key) {
        if (key instanceof Node) {
            return this.nodeMap.getBool(key);
        } else {
            return key instanceof Edge ? this.edgeMap.getBool(key) : false;
        }
    }

    public double getDouble(Object key) {
        if (key instanceof Node) {
            return this.nodeMap.getDouble(key);
        } else {
            return key instanceof Edge ? this.edgeMap.getDouble(key) : 0.0D;
        }
    }

    public int getInt(Object key) {
        if (key instanceof Node) {
            return this.nodeMap.getInt(key);
        } else {
            return key instanceof Edge ? this.edgeMap.getInt(key) : 0;
        }
    }
}
