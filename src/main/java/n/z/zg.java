package n.z;

/**
 * The port location model of an edge style set.
 */
public interface zg {
}
