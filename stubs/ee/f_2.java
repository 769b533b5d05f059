// Stands in for RxJava's Observer (renamed ee.f_2: c = onSubscribe with a ge.b_2 handle).
package ee;

public interface f_2 extends reactive.Observer {
    void c(ge.b_2 d);

    @Override
    default void onSubscribe(disposables.Disposable d) {
        c(disposables.DisposableAdapter.wrap(d));
    }
}
