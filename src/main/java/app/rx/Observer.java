/*
 * Stream callback contract receiving a Disposable on subscription, items, completion and errors.
 */
package app.rx;

import app.disposable.Disposable;

public interface Observer {
    void onComplete();

    void onError(Throwable e);

    void onNext(Object object);

    void onSubscribe(Disposable d);
}
