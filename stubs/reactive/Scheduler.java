// Stands in for RxJava's Scheduler under its renamed name; a real io.reactivex.rxjava3
// Scheduler with one more member, scheduleDirect(Runnable, TimeUnit), that the real one lacks.
package reactive;

import java.util.concurrent.TimeUnit;

public abstract class Scheduler extends io.reactivex.rxjava3.core.Scheduler {

    @Override
    public abstract Worker createWorker();

    /** Runs the task on this scheduler without delay. */
    public io.reactivex.rxjava3.disposables.Disposable scheduleDirect(Runnable run, TimeUnit unit) {
        return scheduleDirect(run, 0L, unit);
    }
}
