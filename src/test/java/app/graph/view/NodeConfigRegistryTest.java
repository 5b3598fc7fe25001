/*
 * Checks the shared node configuration registry from RealizerNode.getRegistry, along with the
 * default and privately assigned configurations of a fresh RealizerNode. It covers adding, looking
 * up, applying and removing named maps whose painter and configurator record each call in calls.
 */
package app.graph.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class NodeConfigRegistryTest {
    private final NodeConfigRegistry registry = RealizerNode.getRegistry();
    // Each painter and configurator records the node it was called with.
    private final List calls = new ArrayList();
    private RealizerNode configured;

    private Map createMap(final String tag) {
        Map map = this.registry.createMap();
        map.put(NodePainter.class, new NodePainter() {
            public void paint(NodeRealizer realizer, Graphics2D graphics) {
                NodeConfigRegistryTest.this.calls.add(tag + " paint");
            }
        });
        map.put(NodeConfigurator.class, new NodeConfigurator() {
            public void configure(RealizerNode realizer) {
                NodeConfigRegistryTest.this.calls.add(tag + " configure");
                NodeConfigRegistryTest.this.configured = realizer;
            }
        });
        return map;
    }

    @Test
    public void configurationIsAddedSetPaintedAndRemoved() {
        Map map = createMap("first");
        this.registry.addConfiguration("box", map);
        assertTrue(this.registry.getConfigurationNames().contains("box"));
        assertSame(map.get(NodePainter.class), this.registry.getConfigurationValue("box", NodePainter.class));
        // The k9 key gives null here, and so does an unregistered name.
        assertNull(this.registry.getConfigurationValue("box", k9.class));
        assertNull(this.registry.getConfigurationValue("unknown", NodePainter.class));

        Layouter graph = new Layouter();
        RealizerNode node = new RealizerNode();
        TestGraphs.addNode(graph, node, 20, 20);
        new CanvasView(graph);
        this.registry.setConfiguration(node, "box");
        // Setting the same name twice runs the configurator only once; painting then adds one
        // paint call, giving exactly two entries.
        this.registry.setConfiguration(node, "box");
        node.paint(new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics());
        assertEquals("[first configure, first paint]", this.calls.toString());
        assertSame(node, this.configured);

        this.registry.addConfiguration("box", createMap("second"));
        // Re-adding "box" with a new map replaces it, and setting the name again runs the new
        // configurator even though the node already had "box".
        this.registry.setConfiguration(node, "box");
        assertEquals("second configure", this.calls.get(2));

        this.registry.removeConfiguration("box");
        assertFalse(this.registry.getConfigurationNames().contains("box"));
        // Removing the name leaves the node's configuration as it was.
        assertEquals("box", node.config.name);
    }

    @Test
    public void unknownNodeOnlyAndDefaultConfigurations() {
        RealizerNode node = new RealizerNode();
        // A new node starts with the registry's default configuration.
        assertSame(this.registry.getDefaultConfig(), node.config);
        try {
            this.registry.setConfiguration(node, "none");
            fail();
        } catch (IllegalArgumentException e) {
            // The message quotes the unknown name.
            assertTrue(e.getMessage().contains("\"none\""));
        }
        // assignConfiguration gives the node a map of its own: it runs that map's configurator
        // once but does not register the name.
        node.assignConfiguration("own", createMap("own"));
        assertEquals("own", node.config.name);
        assertEquals("[own configure]", this.calls.toString());
        assertFalse(this.registry.getConfigurationNames().contains("own"));
    }
}
