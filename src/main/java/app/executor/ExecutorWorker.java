package app.executor;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import app.scheduler.TaskWorker;

/**
 * A worker backed by one single-thread executor; disposing it shuts the executor down at once.
 */
public final class ExecutorWorker extends TaskWorker {
    public final ScheduledExecutorService executor;
    public volatile boolean disposed;

    public ExecutorWorker() {
        this.executor = Executors.newSingleThreadScheduledExecutor();
    }

    @Override
    public void dispose() {
        if (!disposed) {
            disposed = true;
            executor.shutdownNow();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
