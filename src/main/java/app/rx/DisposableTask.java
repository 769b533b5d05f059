/*
 * Wraps a queued task so that it runs on a worker and then disposes that worker, whether the task
 * returns or throws. run records the current thread in runner before running the task. dispose
 * compares the caller against runner: on the running thread, an ExecutorWorker is marked disposed
 * and its executor is shut down; otherwise the worker's own dispose is called. A Throwable from
 * the task is reported to AnalyticsLogger and rethrown after the same cleanup.
 */
package app.rx;

import app.executor.ExecutorWorker;

import app.disposable.DisposeHandle;

import analytics.AnalyticsLogger;

import app.scheduler.TaskWorker;

import app.task.QueuedTask;

public final class DisposableTask implements Runnable, DisposeHandle {
    public Thread runner;
    public final TaskWorker scheduler;
    public final Runnable task;

    public DisposableTask(QueuedTask runnable, TaskWorker scheduler) {
        this.task = runnable;
        this.scheduler = scheduler;
    }

    @Override
    public final void dispose() {
        // Disposing from the running thread shuts the executor down directly.
        if (this.runner == Thread.currentThread()) {
            TaskWorker scheduler = this.scheduler;
            if (scheduler instanceof ExecutorWorker) {
                ExecutorWorker worker = (ExecutorWorker) scheduler;
                // The disposed flag makes a repeated self-disposal a no-op instead of a second
                // shutdown.
                if (!worker.disposed) {
                    worker.disposed = true;
                    worker.executor.shutdown();
                    return;
                }
                return;
            }
        }
        this.scheduler.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.scheduler.isDisposed();
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.runner = Thread.currentThread();
        try {
            this.task.run();
        } catch (Throwable th) {
            try {
                AnalyticsLogger.report(th);
                throw th;
            } finally {
                dispose();
                this.runner = null;
            }
        }
        dispose();
        this.runner = null;
    }
}
