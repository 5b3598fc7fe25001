package n.util;

/**
 * What a worker task runs for; its caller gives it.
 */
public interface ExecutionContext {
}
