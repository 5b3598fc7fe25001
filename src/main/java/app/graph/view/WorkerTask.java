package app.graph.view;

import n.util.ExecutionContext;

/**
 * Runs a job on its own thread for an execution context and keeps what the job threw.
 */
final class WorkerTask implements Runnable {
    final ExecutionContext context;
    volatile Throwable failure;
    private final Runnable job;
    private final Thread thread = new Thread(this);

    WorkerTask(ExecutionContext context, Runnable job) {
        this.context = context;
        this.job = job;
    }

    /**
     * Starts the job and gives out the monitor that watches it.
     */
    ThreadMonitor start() {
        this.thread.start();
        return new ThreadStateAdapter(this);
    }

    public void run() {
        try {
            this.job.run();
        } catch (Throwable t) {
            this.failure = t;
        }
    }

    void interrupt() {
        this.thread.interrupt();
    }

    static Thread getThread(WorkerTask task) {
        return task.thread;
    }

    static boolean isRunning(WorkerTask task) {
        return task.thread.isAlive();
    }
}
