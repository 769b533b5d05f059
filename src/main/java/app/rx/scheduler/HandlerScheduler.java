/*
 * RxJava scheduler that runs work on the thread of the wrapped Android Handler; the workers it
 * creates are non-async.
 */
package app.rx.scheduler;

import android.os.Handler;

import io.reactivex.rxjava3.disposables.Disposable;

import reactive.ScheduledRunnable;
import reactive.Scheduler;
import io.reactivex.rxjava3.core.Scheduler.Worker;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends Scheduler {
    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public Worker createWorker() {
        return new HandlerWorker(handler, false);
    }

    @Override
    public Disposable scheduleDirect(Runnable run, TimeUnit unit) {
        if (run == null) throw new NullPointerException("run == null");
        if (unit == null) throw new NullPointerException("unit == null");

        ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

        // unit.toMillis(0L) is always 0, so a direct task is queued with no delay whatever unit is
        // passed; the returned ScheduledRunnable is its cancellation handle.
        handler.postDelayed(scheduled, unit.toMillis(0L));

        return scheduled;
    }

}
