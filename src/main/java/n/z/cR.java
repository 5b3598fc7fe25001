package n.z;

/**
 * The node realizer factory of an edge style set.
 */
public interface cR {
}
