package app.graph.view;

/**
 * What a view puts into the graphics it paints with, so that painters can find the view.
 */
final class GraphicsContext {
    private final View view;

    GraphicsContext(View view) {
        this.view = view;
    }

    View getView() {
        return this.view;
    }
}
