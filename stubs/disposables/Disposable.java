// Stands in for RxJava's Disposable under its renamed name; a()/b() are the short names of
// dispose()/isDisposed() used by some callers. Hands on to io.reactivex.rxjava3.
package disposables;

public interface Disposable extends io.reactivex.rxjava3.disposables.Disposable {
    default void a() {
        dispose();
    }

    default boolean b() {
        return isDisposed();
    }
}
