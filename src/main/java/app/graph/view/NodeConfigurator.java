package app.graph.view;

/**
 * The configurator of a node configuration, run when the configuration is applied to a node.
 */
public interface NodeConfigurator {
    void configure(RealizerNode realizer);
}
