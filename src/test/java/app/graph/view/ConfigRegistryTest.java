/*
 * Checks the edge style registry shared through ConfigAccessor. It covers registering a named map
 * of components, applying it to an edge realizer, the defaults that createDefaultMap provides, and
 * the rejection of maps missing a required component. Because the registry is shared, each test
 * unregisters any name it registers.
 */
package app.graph.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

import n.z.RE;
import n.z.bk;
import n.z.c;
import n.z.yt;

public class ConfigRegistryTest {
    private final ConfigRegistry registry = ConfigAccessor.getRegistry();

    @Test
    public void styleSetIsRegisteredAppliedAndUnregistered() {
        // The set is read before "fancy" is registered, yet it sees the name afterwards and loses
        // it again after unregister.
        Set names = this.registry.getNames();
        final List installed = new ArrayList();
        Map map = this.registry.createDefaultMap();
        map.put(yt.class, new yt() {
            public void install(ConfigAccessor realizer) {
                installed.add(realizer);
            }
        });
        this.registry.register("fancy", map);
        assertTrue(names.contains("fancy"));
        Layouter graph = new Layouter();
        final int[] refreshed = new int[1];
        // Counts refresh calls while still running the normal refresh behind them.
        ConfigAccessor realizer = new ConfigAccessor() {
            public void refresh() {
                refreshed[0]++;
                super.refresh();
            }
        };
        graph.setRealizer(graph.createEdge(graph.createNode(), graph.createNode()), realizer);
        new CanvasView(graph);

        // The first apply installs the set's node style on this realizer and refreshes it once;
        // applying the same name again changes neither count.
        this.registry.applyConfig(realizer, "fancy");
        assertEquals("fancy", ConfigAccessor.getStyleSet(realizer).name);
        assertEquals(1, installed.size());
        assertSame(realizer, installed.get(0));
        assertEquals(1, refreshed[0]);
        this.registry.applyConfig(realizer, "fancy");
        assertEquals(1, installed.size());
        assertEquals(1, refreshed[0]);

        this.registry.unregister("fancy");
        assertFalse(names.contains("fancy"));
        // Unregistering only drops the name; the realizer keeps the set it was given.
        assertEquals("fancy", ConfigAccessor.getStyleSet(realizer).name);
    }

    @Test
    public void defaultMapHoldsTheRequiredComponents() {
        this.registry.register("plain", this.registry.createDefaultMap());
        assertTrue(this.registry.getNames().contains("plain"));
        assertTrue(this.registry.getComponent("plain", RE.class) instanceof DefaultBendHandler);
        assertTrue(this.registry.getComponent("plain", bk.class) instanceof DefaultPathCalculator);
        // The c key is not in the default map, and an unregistered name gives null rather than an
        // exception.
        assertNull(this.registry.getComponent("plain", c.class));
        assertNull(this.registry.getComponent("unknown", RE.class));
        // A fresh accessor starts out with the registry's default set.
        assertSame(this.registry.getDefaultConfig(), ConfigAccessor.getStyleSet(new ConfigAccessor()));
        this.registry.unregister("plain");
    }

    @Test
    public void missingComponentsAndUnknownNamesAreRejected() {
        Map map = this.registry.createDefaultMap();
        // Each map lacks one required component, and register must throw with a message naming it.
        map.remove(bk.class);
        assertRejected(map, "Need PathCalculator instance!");
        map = this.registry.createDefaultMap();
        map.remove(RE.class);
        assertRejected(map, "Need BendHandler instance!");
        try {
            this.registry.applyConfig(new ConfigAccessor(), "unknown");
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    /**
     * Besides the message, checks that the failed register left no "broken" entry behind.
     */
    private void assertRejected(Map map, String message) {
        try {
            this.registry.register("broken", map);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals(message, e.getMessage());
        }
        assertFalse(this.registry.getNames().contains("broken"));
    }
}
