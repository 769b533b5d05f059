// Stands in for RxJava's ObservableCreate emitter (renamed oe.e_2: f = onNext, c = onComplete).
// Hands every call on to a real io.reactivex.rxjava3 ObservableEmitter.
package oe;

import io.reactivex.rxjava3.core.ObservableEmitter;

public final class e_2 implements ee.d_2 {
    public final ObservableEmitter<Object> actual;

    public e_2(ObservableEmitter<Object> actual) {
        this.actual = actual;
    }

    /** onNext. */
    public void f(Object value) {
        onNext(value);
    }

    /** onComplete. */
    public void c() {
        onComplete();
    }

    @Override
    public void onNext(Object value) {
        if (value == null) {
            actual.onError(new NullPointerException("onNext called with a null value."));
            return;
        }
        actual.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        actual.onError(error != null ? error : new NullPointerException("onError called with a null Throwable."));
    }

    @Override
    public void onComplete() {
        actual.onComplete();
    }

    @Override
    public boolean isDisposed() {
        return actual.isDisposed();
    }


}
