package internal;

/**
 * A Disposable with nothing to release, reported as already disposed; given to observers of
 * sources that end before they start.
 */
public enum EmptyDisposable implements app.disposable.Disposable, io.reactivex.rxjava3.disposables.Disposable {
    INSTANCE;

    @Override
    public void dispose() {
        // Nothing was acquired, so nothing is released.
    }

    @Override
    public boolean isDisposed() {
        return this == INSTANCE;
    }
}
