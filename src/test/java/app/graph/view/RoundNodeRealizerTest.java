/*
 * Checks border intersection and copying for a round realizer of 40 x 20 centred at (50, 50),
 * whose bounds run from x 30 to 70 and y 40 to 60.
 */
package app.graph.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.geom.Point2D;

import org.junit.Test;

public class RoundNodeRealizerTest {
    private final RoundNodeRealizer realizer = new RoundNodeRealizer();

    public RoundNodeRealizerTest() {
        this.realizer.setSize(40, 20);
        this.realizer.setLayoutPoint(new Point2D.Double(50, 50));
    }

    @Test
    public void segmentFromOutsideMeetsTheBorder() {
        Point2D result = new Point2D.Double();
        // The horizontal segment through the centre meets the left border at x 30.
        assertTrue(this.realizer.findIntersection(0, 50, 50, 50, result));
        assertEquals(30.0D, result.getX(), 0.001D);
        assertEquals(50.0D, result.getY(), 0.0D);
    }

    @Test
    public void startInsideGivesTheCentreAndNoCrossingGivesNothing() {
        Point2D result = new Point2D.Double();
        // A start point inside the node gives the centre itself.
        assertTrue(this.realizer.findIntersection(45, 52, 500, 500, result));
        assertEquals(new Point2D.Double(50, 50), result);
        // The segment along y 0 stays above the node's top at y 40.
        assertFalse(this.realizer.findIntersection(0, 0, 10, 0, result));

        NodeRealizer copy = this.realizer.createCopy(this.realizer);
        assertTrue(copy instanceof RoundNodeRealizer);
        // The copy keeps the original's top-left corner (30, 40) and its size.
        assertEquals(30.0D, copy.getX(), 0.0D);
        assertEquals(40.0D, copy.getY(), 0.0D);
        assertEquals(40.0D, copy.getWidth(), 0.0D);
        assertEquals(20.0D, copy.getHeight(), 0.0D);
    }
}
