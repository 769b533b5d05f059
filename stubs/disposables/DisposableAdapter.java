// Stands in for RxJava's Disposable wrapper: presents a real io.reactivex.rxjava3 Disposable
// under the renamed Disposable types (disposables.Disposable, ge.b_2).
package disposables;

public final class DisposableAdapter implements ge.b_2 {
    public final io.reactivex.rxjava3.disposables.Disposable actual;

    public DisposableAdapter(io.reactivex.rxjava3.disposables.Disposable actual) {
        this.actual = actual;
    }

    public static ge.b_2 wrap(io.reactivex.rxjava3.disposables.Disposable d) {
        if (d instanceof ge.b_2) {
            return (ge.b_2) d;
        }
        return new DisposableAdapter(d);
    }

    @Override
    public void dispose() {
        actual.dispose();
    }

    @Override
    public boolean isDisposed() {
        return actual.isDisposed();
    }
}
