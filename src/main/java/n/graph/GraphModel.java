package n.graph;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A directed graph with an undo history of commands.
 */
public class GraphModel {
    private final List nodes = new ArrayList();
    private final List edges = new ArrayList();
    private final List undoList = new ArrayList();
    private final List redoList = new ArrayList();
    // Set while a command is undone or redone, so the changes it makes are not recorded.
    private boolean replaying;

    public Node createNode() {
        Node node = new Node(this, this.nodes.size());
        this.nodes.add(node);
        return node;
    }

    public Edge createEdge(Node source, Node target) {
        Edge edge = new Edge(this, source, target);
        this.edges.add(edge);
        attach(edge);
        return edge;
    }

    /**
     * The edge leaves the graph and its nodes' edges, and is hidden until it is re-inserted.
     */
    public void removeEdge(Edge edge) {
        this.edges.remove(edge);
        detach(edge);
        edge.hidden = true;
    }

    public void reInsertEdge(Edge edge) {
        this.edges.add(edge);
        attach(edge);
        edge.hidden = false;
    }

    public void setEndpoints(Edge edge, Node source, Node target) {
        detach(edge);
        edge.source = source;
        edge.target = target;
        attach(edge);
    }

    private void attach(Edge edge) {
        edge.source.edges.add(edge);
        edge.target.edges.add(edge);
    }

    private void detach(Edge edge) {
        edge.source.edges.remove(edge);
        edge.target.edges.remove(edge);
    }

    /**
     * The nodes in index order.
     */
    public List getNodes() {
        return Collections.unmodifiableList(this.nodes);
    }

    /**
     * The edges in the graph; removed edges are not among them.
     */
    public List getEdges() {
        return Collections.unmodifiableList(this.edges);
    }

    /**
     * Runs the command and records it as the latest change, which clears what could be redone.
     */
    public void execute(Command command) {
        command.execute();
        if (!this.replaying) {
            this.undoList.add(command);
            this.redoList.clear();
        }
    }

    /**
     * Undoes the latest change; with none, nothing happens.
     */
    public void undo() {
        replay(this.undoList, this.redoList, true);
    }

    /**
     * Redoes the latest undone change; with none, nothing happens.
     */
    public void redo() {
        replay(this.redoList, this.undoList, false);
    }

    private void replay(List from, List to, boolean undo) {
        if (from.isEmpty()) {
            return;
        }
        Command command = (Command) from.remove(from.size() - 1);
        this.replaying = true;
        try {
            if (undo) {
                command.undo();
            } else {
                command.redo();
            }
        } finally {
            this.replaying = false;
        }
        to.add(command);
    }

    public NodeMap createNodeMap() {
        return new ElementMap();
    }

    public EdgeMap createEdgeMap() {
        return new ElementMap();
    }
}
