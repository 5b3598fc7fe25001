package n.z;

/**
 * The shadow painter of an edge style set.
 */
public interface c {
}
