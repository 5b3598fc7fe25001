/*
 * Enables or disables an object; CanvasView meets it through JComponent's setEnabled.
 */
package app.graph.view;

interface Switchable {
    void setEnabled(boolean enabled);
}
