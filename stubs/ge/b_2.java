// Stands in for RxJava's Disposable (renamed ge.b_2: a() = dispose, b() = isDisposed).
// Hands on to io.reactivex.rxjava3 through disposables.Disposable.
package ge;

public interface b_2 extends disposables.Disposable {
}
