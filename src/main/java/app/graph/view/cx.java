package app.graph.view;

/**
 * A node configuration component.
 */
public interface cx {
}
