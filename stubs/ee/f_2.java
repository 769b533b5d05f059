// Stands in for RxJava's Observer (renamed ee.f_2: c = onSubscribe with the handle).
package ee;

public interface f_2 extends io.reactivex.rxjava3.core.Observer<Object> {
    void c(io.reactivex.rxjava3.disposables.Disposable d);

    @Override
    default void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
        c(d);
    }
}
