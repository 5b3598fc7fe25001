package app.graph.view;

/**
 * An edge realizer that carries a style set from the ConfigRegistry.
 */
public class ConfigAccessor extends EdgeRealizer {
    // The component classes, loaded by name on first use by the ConfigRegistry.
    static Class nodeRealizerFactoryClass;
    static Class edgeRealizerFactoryClass;
    static Class edgeLabelModelClass;
    static Class portLocationModelClass;
    static Class arrowStyleClass;
    static Class pathCalculatorClass;
    static Class labelPlacementClass;
    static Class nodeCustomizerClass;
    static Class layoutModelClass;
    static Class selectionModelClass;
    static Class bendHandlerClass;
    static Class viewHintsClass;
    static Class viewModelClass;
    static Class nodeStyleClass;
    static Class shadowPainterClass;
    static Class edgeLayoutCalculatorClass;

    private static final ConfigRegistry registry = new ConfigRegistry(new RegistryAccess());
    private StyleSet styleSet = registry.getDefaultConfig();

    public static ConfigRegistry getRegistry() {
        return registry;
    }

    static StyleSet getStyleSet(ConfigAccessor realizer) {
        return realizer.styleSet;
    }

    static void setStyleSet(ConfigAccessor realizer, StyleSet styleSet) {
        realizer.styleSet = styleSet;
    }

    /**
     * Repaints the edge in its graph's current view.
     */
    public void refresh() {
        CanvasView view = getEdge() == null ? null : ((Layouter) getEdge().getLayouter()).getCurrentView();
        if (view != null) {
            view.repaint(getBounds());
        }
    }

    /**
     * A class that cannot be loaded is an error.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
