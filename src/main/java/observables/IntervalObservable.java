/*
 * Wraps RxJava's intervalRange in an immutable builder and adapts its stream to the app's own
 * Observer and DisposeHandle types. Construction rejects a negative end and clamps negative
 * timings to zero. observeOn returns a copy rather than changing this instance, and each L0 call
 * starts its own independent timer stream.
 */
package observables;

import java.util.concurrent.TimeUnit;

import app.disposable.DisposeHandle;
import app.rx.Observer;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Emits 0, 1, ... up to end (inclusive), the first after initialDelay and then one every period,
 * on the given scheduler, then completes; observeOn moves the delivery to another scheduler.
 * L0 subscribes an app.rx.Observer, which gets a handle that stops the ticks when disposed.
 */
public final class IntervalObservable {
    private final long end;
    private final long initialDelay;
    private final long period;
    private final TimeUnit unit;
    private final Scheduler scheduler;
    private final Scheduler observeScheduler;

    public IntervalObservable(long end, long initialDelay, long period, TimeUnit unit, Scheduler scheduler) {
        this(end, initialDelay, period, unit, scheduler, null);
    }

    private IntervalObservable(long end, long initialDelay, long period, TimeUnit unit, Scheduler scheduler,
            Scheduler observeScheduler) {
        // The tick count is end + 1, so end 0 gives a single tick 0 and a negative end is refused.
        if (end < 0) throw new IllegalArgumentException("end < 0: " + end);
        this.end = end;
        // A negative delay or period becomes 0; for example, an initialDelay of -5 makes the first
        // tick fire at once.
        this.initialDelay = Math.max(0L, initialDelay);
        this.period = Math.max(0L, period);
        this.unit = unit;
        this.scheduler = scheduler;
        this.observeScheduler = observeScheduler;
    }

    /**
     * This instance is left unchanged, so the original can still be subscribed without the hop to
     * another scheduler.
     */
    public IntervalObservable observeOn(Scheduler observeScheduler) {
        return new IntervalObservable(end, initialDelay, period, unit, scheduler, observeScheduler);
    }

    /** Subscribes the observer; the ticks start at once. */
    public void L0(final Observer observer) {
        // The count is end + 1 so that end itself is emitted; end 3 gives 0, 1, 2, 3 and then
        // completion.
        Observable<Long> source = Observable.intervalRange(0L, end + 1, initialDelay, period, unit, scheduler);
        // Without an observe scheduler, the callbacks run on the scheduler's own thread.
        if (observeScheduler != null) {
            source = source.observeOn(observeScheduler);
        }
        source.subscribe(new io.reactivex.rxjava3.core.Observer<Long>() {
            @Override
            public void onSubscribe(final Disposable d) {
                // Bridges the Rx Disposable into a DisposeHandle, so the observer can stop the
                // ticks without seeing RxJava types.
                observer.onSubscribe(new DisposeHandle() {
                    @Override
                    public void dispose() {
                        // Once disposed, the timer stops and neither onNext nor onComplete
                        // follows.
                        d.dispose();
                    }

                    @Override
                    public boolean isDisposed() {
                        return d.isDisposed();
                    }
                });
            }

            @Override
            public void onNext(Long value) {
                observer.onNext(value);
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        });
    }
}
