package n.z;

/**
 * The arrow style of an edge style set.
 */
public interface kG {
}
