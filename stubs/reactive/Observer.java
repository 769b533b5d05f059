// Stands in for RxJava's Observer under its renamed name.
package reactive;

public interface Observer {
    void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d);

    void onNext(Object value);

    void onError(Throwable e);

    void onComplete();
}
