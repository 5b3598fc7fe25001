package n.graph;

/**
 * A change that a graph's history can undo and redo.
 */
public interface Command {
    void execute();

    void undo();

    void redo();
}
