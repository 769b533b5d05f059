// Stands in for RxJava's PublishSubject (renamed hf.b_2): items pushed with onNext go to every
// current subscriber. Hands on to io.reactivex.rxjava3.subjects.PublishSubject.
package hf;

import io.reactivex.rxjava3.subjects.PublishSubject;

public final class b_2 extends ee.c_2 implements io.reactivex.rxjava3.core.Observer<Object> {
    public final PublishSubject<Object> subject;

    public b_2() {
        this(PublishSubject.create());
    }

    private b_2(PublishSubject<Object> subject) {
        super(subject);
        this.subject = subject;
    }

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
        if (subject.hasComplete() || subject.hasThrowable()) {
            d.dispose();
        }
    }

    @Override
    public void onNext(Object value) {
        subject.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        subject.onError(e);
    }

    @Override
    public void onComplete() {
        subject.onComplete();
    }
}
