package n.util;

/**
 * The state a graph renderer paints in; its caller gives it.
 */
public class ViewState {
}
