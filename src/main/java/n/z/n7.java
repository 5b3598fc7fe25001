package n.z;

/**
 * The edge label model of an edge style set.
 */
public interface n7 {
}
