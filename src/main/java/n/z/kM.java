package n.z;

/**
 * The node customizer of an edge style set.
 */
public interface kM {
}
