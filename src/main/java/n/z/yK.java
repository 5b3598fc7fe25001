package n.z;

/**
 * The view model of an edge style set.
 */
public interface yK {
}
