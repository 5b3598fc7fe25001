package n.z;

/**
 * The edge layout calculator of an edge style set.
 */
public interface Vb {
}
