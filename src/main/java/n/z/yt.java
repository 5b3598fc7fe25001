package n.z;

import app.graph.view.ConfigAccessor;

/**
 * The node style of an edge style set, installed on each realizer the set is applied to.
 */
public interface yt {
    void install(ConfigAccessor realizer);
}
