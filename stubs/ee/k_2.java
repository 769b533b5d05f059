// Stands in for RxJava's Scheduler (renamed ee.k_2). Hands every task on to a real
// io.reactivex.rxjava3 Scheduler.
package ee;

import java.util.concurrent.TimeUnit;

public class k_2 extends reactive.Scheduler {
    public final io.reactivex.rxjava3.core.Scheduler actual;

    public k_2(io.reactivex.rxjava3.core.Scheduler actual) {
        this.actual = actual;
    }

    @Override
    public io.reactivex.rxjava3.core.Scheduler.Worker createWorker() {
        return new WorkerAdapter(actual.createWorker());
    }

    @Override
    public io.reactivex.rxjava3.disposables.Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        return actual.scheduleDirect(run, delay, unit);
    }

    @Override
    public void start() {
        actual.start();
    }

    @Override
    public void shutdown() {
        actual.shutdown();
    }

    /** A worker of the wrapped scheduler. */
    public static final class WorkerAdapter extends io.reactivex.rxjava3.core.Scheduler.Worker {
        public final io.reactivex.rxjava3.core.Scheduler.Worker actual;

        public WorkerAdapter(io.reactivex.rxjava3.core.Scheduler.Worker actual) {
            this.actual = actual;
        }

        @Override
        public io.reactivex.rxjava3.disposables.Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            return actual.schedule(run, delay, unit);
        }

        @Override
        public void dispose() {
            actual.dispose();
        }

        @Override
        public boolean isDisposed() {
            return actual.isDisposed();
        }
    }
}
