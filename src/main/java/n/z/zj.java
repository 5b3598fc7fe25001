package n.z;

/**
 * The edge realizer factory of an edge style set.
 */
public interface zj {
}
