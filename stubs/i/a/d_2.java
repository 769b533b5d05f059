// Stands in for RxJava 2's Observable under its shrunk name (i.a = io.reactivex; d_2: b = timer,
// a(long, long, TimeUnit, Scheduler) = interval, b(Scheduler) = subscribeOn, a(Scheduler) =
// observeOn, a(Action) = doOnDispose, a(Observer) = subscribe). Hands on to io.reactivex 2.2.21.
package i.a;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

public final class d_2<T> {
    public final Observable<T> source;

    public d_2(Observable<T> source) {
        this.source = source;
    }

    public static d_2<Long> b(long delay, TimeUnit unit) {
        return new d_2<>(Observable.timer(delay, unit));
    }

    public static d_2<Long> a(long initialDelay, long period, TimeUnit unit, Scheduler scheduler) {
        return new d_2<>(Observable.interval(initialDelay, period, unit, scheduler));
    }

    public d_2<T> b(Scheduler scheduler) {
        return new d_2<>(source.subscribeOn(scheduler));
    }

    public d_2<T> a(Scheduler scheduler) {
        return new d_2<>(source.observeOn(scheduler));
    }

    public d_2<T> a(i.a.l.a_2 onDispose) {
        return new d_2<>(source.doOnDispose(onDispose::run));
    }

    public void a(final h_2<T> observer) {
        source.subscribe(new io.reactivex.Observer<T>() {
            @Override public void onSubscribe(Disposable d) { observer.onSubscribe(d::dispose); }
            @Override public void onNext(T t) { observer.onNext(t); }
            @Override public void onError(Throwable e) { observer.onError(e); }
            @Override public void onComplete() { observer.onComplete(); }
        });
    }
}
