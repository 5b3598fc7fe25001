/*
 * Marks views; CanvasView implements it, and GraphicsContext carries one to painters.
 */
package app.graph.view;

public interface View {
}
