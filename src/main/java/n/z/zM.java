package n.z;

/**
 * The label placement of an edge style set.
 */
public interface zM {
}
