package n.z.y;

/**
 * A node configuration component.
 */
public interface g {
}
