package app.graph.view;

import n.graph.Edge;

/**
 * Swaps which EdgeRealizer an edge uses through the edge's Layouter: undo installs source and redo
 * installs target. Undo finds the edge through target and redo through source, so both realizers
 * must report the same edge. When moveLayout is set, the realizer being installed first takes the
 * replaced one's layout point, keeping the edge's position across the swap.
 */
class NodeEndpointEdit extends AbstractGraphEdit {
    EdgeRealizer source;
    EdgeRealizer target;
    private boolean moveLayout;

    NodeEndpointEdit(EdgeRealizer source, EdgeRealizer target, boolean moveLayout) {
        this.moveLayout = moveLayout;
        this.source = source;
        this.target = target;
    }

    public void undo() {
        Edge edge = this.target.getEdge();
        // The edge's layouter is cast to Layouter; any other implementation fails here with
        // ClassCastException.
        Layouter layouter = (Layouter)edge.getLayouter();
        if (this.moveLayout) {
            this.source.setLayoutPoint(this.target.getLayoutPoint());
        }

        layouter.setRealizer(edge, this.source);
    }

    public void redo() {
        Edge edge = this.source.getEdge();
        Layouter layouter = (Layouter)edge.getLayouter();
        if (this.moveLayout) {
            this.target.setLayoutPoint(this.source.getLayoutPoint());
        }

        layouter.setRealizer(edge, this.target);
    }
}
