/*
 * Makes an object per call; NodeCellRendererFactory returns a new renderer each time.
 */
package n.base;

public interface Factory {
    Object create();
}
