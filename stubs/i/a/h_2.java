// Stands in for RxJava 2's Observer under its shrunk name (i.a.h_2 = io.reactivex.Observer).
package i.a;

public interface h_2<T> {
    void onSubscribe(i.a.k.b_2 d);

    void onNext(T t);

    void onError(Throwable e);

    void onComplete();
}
