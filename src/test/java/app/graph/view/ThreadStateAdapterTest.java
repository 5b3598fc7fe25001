/*
 * Checks the ThreadMonitor returned by WorkerTask.start. While the worker runs, the monitor is not
 * stopped and reports the given context and a live thread. Interrupting ends a blocking worker,
 * and once the thread has ended the monitor is stopped, with the worker's exception, if any, as
 * its failure.
 */
package app.graph.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;

import org.junit.Test;

import n.util.ExecutionContext;

public class ThreadStateAdapterTest {
    /**
     * An empty subclass, used only to check that the monitor returns this same context.
     */
    private final ExecutionContext context = new ExecutionContext() {
    };

    @Test(timeout = 10000)
    public void monitorWatchesAndInterruptsTheWorker() throws Exception {
        // The latch is never counted down, so the worker blocks until it is interrupted.
        final CountDownLatch never = new CountDownLatch(1);
        ThreadMonitor monitor = new WorkerTask(this.context, new Runnable() {
            public void run() {
                try {
                    never.await();
                } catch (InterruptedException e) {
                    // Interrupting ends the wait.
                }
            }
        }).start();
        assertFalse(monitor.isStopped());
        assertSame(this.context, monitor.getContext());
        Thread thread = monitor.getThread();
        assertTrue(thread.isAlive());
        monitor.interruptThread();
        thread.join();
        assertTrue(monitor.isStopped());
        assertNull(monitor.getFailure());
    }

    @Test(timeout = 10000)
    public void failureIsReportedOnceStopped() throws Exception {
        final RuntimeException thrown = new IllegalStateException("broken");
        ThreadMonitor monitor = new WorkerTask(this.context, new Runnable() {
            public void run() {
                throw thrown;
            }
        }).start();
        // Joining first makes sure the worker has finished before the monitor is asked.
        monitor.getThread().join();
        assertTrue(monitor.isStopped());
        assertSame(thrown, monitor.getFailure());
    }
}
