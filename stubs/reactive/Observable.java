// Stands in for RxJava's Observable under its renamed name. Wraps a real io.reactivex.rxjava3
// Observable: subscribeOn/observeOn switch threads on real schedulers, and subscribe hands each
// signal to the Observer.
package reactive;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.ObservableSource;

public class Observable {
    public final io.reactivex.rxjava3.core.Observable<Object> source;

    public Observable(io.reactivex.rxjava3.core.Observable<Object> source) {
        this.source = source;
    }

    /**
     * The real Observable for a source object: a subscribe function (ee.e_2) that gets an emitter, a ChannelListener that gets a callback,
     * a Callable whose result is the one item, or an Observable of either family.
     */
    @SuppressWarnings("unchecked")
    public static io.reactivex.rxjava3.core.Observable<Object> from(final Object source) {
        if (source instanceof Observable) {
            return ((Observable) source).source;
        }
        if (source instanceof ee.e_2) {
            final ee.e_2 onSubscribe = (ee.e_2) source;
            return io.reactivex.rxjava3.core.Observable.create(emitter -> onSubscribe.i(new oe.e_2(emitter)));
        }
        if (source instanceof ChannelListener) {
            final ChannelListener listener = (ChannelListener) source;
            return io.reactivex.rxjava3.core.Observable.create(emitter -> listener.subscribe(new emitters.DataCallback(new oe.e_2(emitter))));
        }
        if (source instanceof Callable) {
            return io.reactivex.rxjava3.core.Observable.fromCallable((Callable<Object>) source);
        }
        if (source instanceof ObservableSource) {
            return io.reactivex.rxjava3.core.Observable.wrap((ObservableSource<Object>) source);
        }
        throw new IllegalArgumentException("Not an observable source: " + source);
    }

    /** Emits 0, 1, 2, ... after initialDelay and then every period, on the scheduler. */
    public static Observable interval(long initialDelay, long period, TimeUnit unit, io.reactivex.rxjava3.core.Scheduler scheduler) {
        return new Observable(io.reactivex.rxjava3.core.Observable.interval(initialDelay, period, unit, scheduler).cast(Object.class));
    }

    public Observable subscribeOn(io.reactivex.rxjava3.core.Scheduler scheduler) {
        return new Observable(source.subscribeOn(scheduler));
    }

    public Observable observeOn(io.reactivex.rxjava3.core.Scheduler scheduler) {
        return new Observable(source.observeOn(scheduler));
    }

    public void subscribe(io.reactivex.rxjava3.core.Observer<Object> observer) {
        source.subscribe(observer);
    }
}
