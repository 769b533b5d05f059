// Stands in for RxJava's Observable (renamed ee.c_2: a = concat, b = interval, g = subscribeOn,
// d = observeOn, e = subscribe). Hands on to io.reactivex.rxjava3 through reactive.Observable.
package ee;

import java.util.concurrent.TimeUnit;

public class c_2 extends reactive.Observable {

    public c_2(io.reactivex.rxjava3.core.Observable<Object> source) {
        super(source);
    }

    /** Concatenation: the second source is subscribed once the first completes. */
    public static c_2 a(reactive.Observable first, reactive.Observable second) {
        return new c_2(io.reactivex.rxjava3.core.Observable.concat(first.source, second.source));
    }

    /** Interval: 0, 1, 2, ... after initialDelay and then every period, on the scheduler. */
    public static c_2 b(long initialDelay, long period, TimeUnit unit, io.reactivex.rxjava3.core.Scheduler scheduler) {
        return new c_2(io.reactivex.rxjava3.core.Observable.interval(initialDelay, period, unit, scheduler).cast(Object.class));
    }

    /** subscribeOn. */
    public final c_2 g(io.reactivex.rxjava3.core.Scheduler scheduler) {
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        return new c_2(source.subscribeOn(scheduler));
    }

    /** observeOn. */
    public final c_2 d(io.reactivex.rxjava3.core.Scheduler scheduler) {
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        return new c_2(source.observeOn(scheduler));
    }

    /** subscribe. */
    public final void e(io.reactivex.rxjava3.core.Observer<Object> observer) {
        subscribe(observer);
    }
}
