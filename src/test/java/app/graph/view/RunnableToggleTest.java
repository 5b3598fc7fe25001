/*
 * Checks that deactivate disables the view and activate applies the flag given to the toggle, so a
 * false flag leaves the view disabled.
 */
package app.graph.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RunnableToggleTest {
    @Test
    public void viewIsDisabledAndRestored() {
        CanvasView view = new CanvasView(new Layouter());
        Activatable toggle = new RunnableToggle(view, true);
        toggle.deactivate();
        assertFalse(view.isEnabled());
        toggle.activate();
        assertTrue(view.isEnabled());
        new RunnableToggle(view, false).activate();
        assertFalse(view.isEnabled());
    }
}
