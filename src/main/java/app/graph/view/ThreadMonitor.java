/*
 * Watches a WorkerTask's job thread: interrupts it, and reads its failure, state and context.
 */
package app.graph.view;

import n.util.ExecutionContext;

interface ThreadMonitor {
    void interruptThread();

    Throwable getFailure();

    Thread getThread();

    boolean isStopped();

    ExecutionContext getContext();
}
