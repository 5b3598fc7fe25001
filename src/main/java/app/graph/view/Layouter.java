package app.graph.view;

import n.graph.Command;
import n.graph.Edge;
import n.graph.EdgeMap;
import n.graph.GraphModel;
import n.graph.Node;
import n.graph.NodeMap;

/**
 * A graph whose nodes and edges have realizers. Its own changes are recorded in its history as the
 * matching edits.
 */
public class Layouter extends GraphModel {
    private final NodeMap nodeRealizers = createNodeMap();
    private final EdgeMap edgeRealizers = createEdgeMap();
    CanvasView currentView;

    /**
     * The new edge gets a plain EdgeRealizer.
     */
    public Edge createEdge(Node source, Node target) {
        Edge edge = super.createEdge(source, target);
        setRealizer(edge, new EdgeRealizer());
        execute(new EdgeInsertionEdit(this, edge));
        return edge;
    }

    public void removeEdge(Edge edge) {
        super.removeEdge(edge);
        execute(new EdgeRemovalEdit(this, edge));
    }

    public void setEndpoints(Edge edge, Node source, Node target) {
        Command edit = new NodeMoveEdit(this, edge);
        super.setEndpoints(edge, source, target);
        execute(edit);
    }

    /**
     * Replacing a realizer is recorded; a node's first realizer replaces nothing and is not.
     */
    public void setRealizer(Node node, NodeRealizer realizer) {
        NodeRealizer old = getRealizer(node);
        realizer.node = node;
        this.nodeRealizers.set(node, realizer);
        if (old != null) {
            execute(new EdgeEndpointEdit(old, realizer, true));
        }
    }

    public void setRealizer(Edge edge, EdgeRealizer realizer) {
        EdgeRealizer old = getRealizer(edge);
        realizer.edge = edge;
        this.edgeRealizers.set(edge, realizer);
        if (old != null) {
            execute(new NodeEndpointEdit(old, realizer, true));
        }
    }

    public NodeRealizer getRealizer(Node node) {
        return (NodeRealizer) this.nodeRealizers.get(node);
    }

    public EdgeRealizer getRealizer(Edge edge) {
        return (EdgeRealizer) this.edgeRealizers.get(edge);
    }

    /**
     * The view made for this graph, null before one is.
     */
    public CanvasView getCurrentView() {
        return this.currentView;
    }
}
