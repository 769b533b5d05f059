// Stands in for RxJava's ObservableEmitter under its renamed name: what a data source calls to
// emit its results into the stream it was subscribed from.
package stream;

public interface WeatherEmitter {
    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();

    boolean isDisposed();
}
