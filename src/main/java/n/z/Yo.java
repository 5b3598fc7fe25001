package n.z;

/**
 * The view hints of an edge style set.
 */
public interface Yo {
}
