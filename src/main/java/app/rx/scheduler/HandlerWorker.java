/*
 * Worker that queues each task as a Message on its handler and sets the worker itself as the
 * message's obj. That tag lets dispose() remove every pending task of this worker with one
 * removeCallbacksAndMessages call, while leaving other workers' messages on the same handler in
 * place.
 */
package app.rx.scheduler;

import android.os.Handler;
import android.os.Message;

import io.reactivex.rxjava3.disposables.Disposable;

import internal.EmptyDisposable;

import reactive.ScheduledRunnable;
import io.reactivex.rxjava3.core.Scheduler.Worker;

import java.util.concurrent.TimeUnit;

public final class HandlerWorker extends Worker {
    public final Handler handler;
    public final boolean async;

    /**
     * volatile so that a dispose() on another thread is seen by both checks in schedule().
     */
    public volatile boolean disposed;

    public HandlerWorker(Handler handler, boolean async) {
        this.handler = handler;
        this.async = async;
    }

    @Override
    public void dispose() {
        disposed = true;
        handler.removeCallbacksAndMessages(this /* token */);
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    @Override
    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        if (run == null) throw new NullPointerException("run == null");
        if (unit == null) throw new NullPointerException("unit == null");

        // A disposed worker posts nothing and returns EmptyDisposable.
        if (disposed) {
            return EmptyDisposable.INSTANCE;
        }

        ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

        Message message = Message.obtain(handler, scheduled);
        message.obj = this; // Used as token for batch disposal of this worker's runnables.

        // Only workers built with async=true pass the message to b_2.f before it is sent.
        if (async) {
            android.support.v4.media.session.b_2.f(message);
        }

        // The delay is converted to milliseconds, so 2 SECONDS waits 2000 ms.
        handler.sendMessageDelayed(message, unit.toMillis(delay));

        // Re-check disposed state for removing in case we were racing a call to dispose().
        if (disposed) {
            handler.removeCallbacks(scheduled);
            return EmptyDisposable.INSTANCE;
        }

        return scheduled;
    }

}
