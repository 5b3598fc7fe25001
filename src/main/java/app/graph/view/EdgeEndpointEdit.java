/*
 * Swaps which NodeRealizer a node uses through the node's Layouter: undo installs source and redo
 * installs target. Undo finds the node through target and redo through source, so both realizers
 * must report the same node. When moveLayout is set, the realizer being installed first takes the
 * layout point of the one it replaces, so the node keeps its position across the swap.
 */
package app.graph.view;

import n.graph.Node;

class EdgeEndpointEdit extends AbstractGraphEdit {
    NodeRealizer source;
    NodeRealizer target;
    private boolean moveLayout;

    EdgeEndpointEdit(NodeRealizer source, NodeRealizer target, boolean moveLayout) {
        this.moveLayout = moveLayout;
        this.source = source;
        this.target = target;
    }

    public void undo() {
        Node node = this.target.getNode();
        // The node's layouter is cast to Layouter; any other implementation fails here with
        // ClassCastException.
        Layouter layouter = (Layouter)node.getLayouter();
        if (this.moveLayout) {
            this.source.setLayoutPoint(this.target.getLayoutPoint());
        }

        layouter.setRealizer(node, this.source);
    }

    public void redo() {
        Node node = this.source.getNode();
        Layouter layouter = (Layouter)node.getLayouter();
        if (this.moveLayout) {
            this.target.setLayoutPoint(this.source.getLayoutPoint());
        }

        layouter.setRealizer(node, this.target);
    }
}
