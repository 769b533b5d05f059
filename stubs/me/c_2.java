// Stands in for RxJava's LambdaObserver (renamed me.c_2): each item goes to the consumer; an
// error (or a consumer that throws) ends the subscription and is logged.
package me;

import android.util.Log;

public final class c_2 implements io.reactivex.rxjava3.core.Observer<Object>, io.reactivex.rxjava3.disposables.Disposable {
    public final io.reactivex.rxjava3.functions.Consumer<Object> onNext;
    private volatile io.reactivex.rxjava3.disposables.Disposable upstream;
    private volatile boolean disposed;

    public c_2(io.reactivex.rxjava3.functions.Consumer<Object> onNext) {
        this.onNext = onNext;
    }

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
        if (disposed) {
            d.dispose();
        } else {
            // A second upstream just replaces the first, unlike RxJava, which disposes it.
            upstream = d;
        }
    }

    @Override
    public void onNext(Object value) {
        if (disposed) {
            return;
        }
        try {
            onNext.accept(value);
        } catch (Throwable t) {
            dispose();
            onError(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Only logged here; RxJava's LambdaObserver hands errors to an onError consumer.
        disposed = true;
        Log.e("LambdaObserver", "stream error", e);
    }

    @Override
    public void onComplete() {
        disposed = true;
    }

    @Override
    public void dispose() {
        disposed = true;
        io.reactivex.rxjava3.disposables.Disposable d = upstream;
        if (d != null) {
            d.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
