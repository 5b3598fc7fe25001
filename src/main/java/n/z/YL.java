package n.z;

/**
 * The selection model of an edge style set.
 */
public interface YL {
}
