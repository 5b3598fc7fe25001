package n.z;

/**
 * The bend handler of an edge style set.
 */
public interface RE {
}
