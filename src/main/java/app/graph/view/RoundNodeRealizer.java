/*
 * NodeRealizer variant whose copies keep this class and whose intersection test returns early when
 * the segment starts inside the node; in every other case it defers to the inherited computation.
 */
package app.graph.view;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

final class RoundNodeRealizer extends NodeRealizer {
    RoundNodeRealizer() {
    }

    RoundNodeRealizer(NodeRealizer original) {
        super(original);
    }

    /**
     * Returning this class rather than a plain NodeRealizer keeps the overridden intersection test
     * on copied nodes.
     */
    public NodeRealizer createCopy(NodeRealizer original) {
        return new RoundNodeRealizer(original);
    }

    public boolean findIntersection(double x1, double y1, double x2, double y2, Point2D result) {
        // A start point inside the node intersects at the node's center.
        if (this.contains(x1, y1)) {
            // In this case the result is the node's centre and (x2, y2) is ignored; for example, a
            // start point inside a node centred at (50, 40) yields (50, 40).
            result.setLocation(this.getCenterX(), this.getCenterY());
            return true;
        } else {
            return super.findIntersection(x1, y1, x2, y2, result);
        }
    }

    protected void paintNode(Graphics2D graphics) {
    }
}
