package app.graph.view;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;

import n.graph.Edge;

/**
 * Draws an edge as a line from its source node's border, through its layout point if it has one,
 * to its target node's border, with its arrow at the target end.
 */
public class EdgeRealizer {
    Edge edge;
    private Point2D layoutPoint;
    private Drawable arrow;

    public Edge getEdge() {
        return this.edge;
    }

    public Point2D getLayoutPoint() {
        return this.layoutPoint;
    }

    public void setLayoutPoint(Point2D layoutPoint) {
        this.layoutPoint = layoutPoint;
    }

    /**
     * The arrow is drawn with its tip at the origin, pointing along +x; null draws none.
     */
    void setArrow(Drawable arrow) {
        this.arrow = arrow;
    }

    public void paint(Graphics2D graphics) {
        Point2D[] points = computePoints();
        if (points == null) {
            return;
        }
        graphics.draw(createPath(points));
        if (this.arrow != null) {
            Point2D end = points[points.length - 1];
            Point2D before = points[points.length - 2];
            AffineTransform oldTransform = graphics.getTransform();
            graphics.translate(end.getX(), end.getY());
            graphics.rotate(Math.atan2(end.getY() - before.getY(), end.getX() - before.getX()));
            this.arrow.paint(graphics);
            graphics.setTransform(oldTransform);
        }
    }

    /**
     * The bounds of the line; empty while a node has no realizer.
     */
    public Rectangle getBounds() {
        Point2D[] points = computePoints();
        return points == null ? new Rectangle(0, 0, -1, -1) : createPath(points).getBounds();
    }

    private static GeneralPath createPath(Point2D[] points) {
        GeneralPath path = new GeneralPath();
        path.moveTo(points[0].getX(), points[0].getY());
        for (int i = 1; i < points.length; i++) {
            path.lineTo(points[i].getX(), points[i].getY());
        }
        return path;
    }

    private Point2D[] computePoints() {
        Layouter graph = (Layouter) this.edge.getLayouter();
        NodeRealizer source = graph.getRealizer(this.edge.getSourceNode());
        NodeRealizer target = graph.getRealizer(this.edge.getTargetNode());
        if (source == null || target == null) {
            return null;
        }
        Point2D sourceCenter = source.getLayoutPoint();
        Point2D targetCenter = target.getLayoutPoint();
        Point2D afterSource = this.layoutPoint != null ? this.layoutPoint : targetCenter;
        Point2D beforeTarget = this.layoutPoint != null ? this.layoutPoint : sourceCenter;
        // Each search starts outside its node, so a node that answers its centre for a start
        // inside still gives its border. Where nothing is crossed, the centre stays.
        Point2D start = source.getLayoutPoint();
        source.findIntersection(afterSource.getX(), afterSource.getY(), sourceCenter.getX(), sourceCenter.getY(), start);
        Point2D end = target.getLayoutPoint();
        target.findIntersection(beforeTarget.getX(), beforeTarget.getY(), targetCenter.getX(), targetCenter.getY(), end);
        return this.layoutPoint != null ? new Point2D[] {start, this.layoutPoint, end} : new Point2D[] {start, end};
    }
}
