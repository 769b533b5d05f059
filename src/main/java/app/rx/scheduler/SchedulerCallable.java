/*
 * Maps kind to a shared scheduler: 0 is the main thread, 2 computation, 3 I/O, 4 new thread, and
 * any other value, including 1, is single. call() returns getScheduler() in every branch, so it
 * gives exactly what getScheduler() would.
 */
package app.rx.scheduler;

import reactive.Scheduler;

import schedulers.ComputationHolder;
import schedulers.IoHolder;
import schedulers.NewThreadHolder;
import schedulers.SingleHolder;

import java.util.concurrent.Callable;

public final class SchedulerCallable implements Callable {
    public final int kind;

    public SchedulerCallable(
            int kind) {
        this.kind = kind;
    }

    public final Scheduler getScheduler() {
        switch (kind) {
            case 0:
                return MainThreadSchedulers.mainThreadScheduler;
            case 2:
                return ComputationHolder.scheduler;
            case 3:
                return IoHolder.scheduler;
            case 4:
                return NewThreadHolder.scheduler;
            default:
                return SingleHolder.scheduler;
        }
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                return getScheduler();
            case 2:
                return getScheduler();
            case 3:
                return getScheduler();
            case 4:
                return getScheduler();
            default:
                return getScheduler();
        }
    }
}
