package n.z;

/**
 * The path calculator of an edge style set.
 */
public interface bk {
}
