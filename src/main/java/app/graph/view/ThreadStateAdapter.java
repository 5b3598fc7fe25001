/*
 * Exposes a WorkerTask through ThreadMonitor. It reads the task's failure and context fields
 * directly, and its thread and running state through WorkerTask's static helpers.
 */
package app.graph.view;

import n.util.ExecutionContext;

class ThreadStateAdapter implements ThreadMonitor {
    private final WorkerTask worker;

    ThreadStateAdapter(WorkerTask worker) {
        this.worker = worker;
    }

    public void interruptThread() {
        this.worker.interrupt();
    }

    public Throwable getFailure() {
        return this.worker.failure;
    }

    public Thread getThread() {
        return WorkerTask.getThread(this.worker);
    }

    public boolean isStopped() {
        // Stopped means only that the running check is false.
        return !WorkerTask.isRunning(this.worker);
    }

    public ExecutionContext getContext() {
        return this.worker.context;
    }
}
