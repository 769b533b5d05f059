// Stands in for RxJava's emitter under a renamed name: hands emit/complete/fail on to the
// stream's emitter (stream.WeatherEmitter, e.g. the oe.e_2 given to a subscribe function). It is
// that emitter too (rxcreate.CreateEmitter), as the request callbacks that hold it cast it so.
package emitters;

public final class DataCallback implements reactive.DataListener, rxcreate.CreateEmitter {
    public final stream.WeatherEmitter emitter;

    public DataCallback(stream.WeatherEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void emit(Object value) {
        if (!emitter.isDisposed()) {
            emitter.onNext(value);
        }
    }

    @Override
    public void complete() {
        if (!emitter.isDisposed()) {
            emitter.onComplete();
        }
    }

    public void fail(Throwable error) {
        if (!emitter.isDisposed()) {
            emitter.onError(error);
        }
    }

    @Override
    public void onNext(Object value) {
        emitter.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        emitter.onError(error);
    }

    @Override
    public void onComplete() {
        emitter.onComplete();
    }

    @Override
    public boolean isDisposed() {
        return emitter.isDisposed();
    }
}
