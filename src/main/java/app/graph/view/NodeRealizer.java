package app.graph.view;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;

import n.graph.Node;

/**
 * Draws a node in its bounds. The layout point is the centre of the bounds.
 */
public abstract class NodeRealizer {
    static boolean debug;
    static boolean controlFlag;

    Node node;
    private double x;
    private double y;
    private double width = 30.0D;
    private double height = 30.0D;
    private Color fillColor = Color.LIGHT_GRAY;
    private Color lineColor = Color.BLACK;
    private boolean selected;

    public NodeRealizer() {
    }

    /**
     * Copies the bounds, colours and selected state; the copy belongs to no node.
     */
    public NodeRealizer(NodeRealizer original) {
        this.x = original.x;
        this.y = original.y;
        this.width = original.width;
        this.height = original.height;
        this.fillColor = original.fillColor;
        this.lineColor = original.lineColor;
        this.selected = original.selected;
    }

    public abstract NodeRealizer createCopy(NodeRealizer original);

    protected abstract void paintNode(Graphics2D graphics);

    public void paint(Graphics2D graphics) {
        paintNode(graphics);
    }

    public Node getNode() {
        return this.node;
    }

    public double getX() {
        return this.x;
    }

    public double getY() {
        return this.y;
    }

    public double getWidth() {
        return this.width;
    }

    public double getHeight() {
        return this.height;
    }

    public double getCenterX() {
        return this.x + this.width / 2.0D;
    }

    public double getCenterY() {
        return this.y + this.height / 2.0D;
    }

    /**
     * Keeps the top left corner.
     */
    public void setSize(double width, double height) {
        this.width = width;
        this.height = height;
    }

    public Point2D getLayoutPoint() {
        return new Point2D.Double(getCenterX(), getCenterY());
    }

    public void setLayoutPoint(Point2D center) {
        this.x = center.getX() - this.width / 2.0D;
        this.y = center.getY() - this.height / 2.0D;
    }

    public boolean contains(double x, double y) {
        return x >= this.x && x <= this.x + this.width && y >= this.y && y <= this.y + this.height;
    }

    /**
     * Finds where the segment crosses the border by halving it between its end inside and its end
     * outside. Returns false, leaving result as it was, when both ends lie on the same side.
     */
    public boolean findIntersection(double x1, double y1, double x2, double y2, Point2D result) {
        boolean firstInside = contains(x1, y1);
        if (firstInside == contains(x2, y2)) {
            return false;
        }
        for (int i = 0; i < 50; i++) {
            double midX = (x1 + x2) / 2.0D;
            double midY = (y1 + y2) / 2.0D;
            if (contains(midX, midY) == firstInside) {
                x1 = midX;
                y1 = midY;
            } else {
                x2 = midX;
                y2 = midY;
            }
        }
        result.setLocation((x1 + x2) / 2.0D, (y1 + y2) / 2.0D);
        return true;
    }

    public Color getFillColor() {
        return this.fillColor;
    }

    public void setFillColor(Color fillColor) {
        this.fillColor = fillColor;
    }

    public Color getLineColor() {
        return this.lineColor;
    }

    public void setLineColor(Color lineColor) {
        this.lineColor = lineColor;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
