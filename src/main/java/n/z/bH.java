package n.z;

/**
 * The layout model of an edge style set.
 */
public interface bH {
}
