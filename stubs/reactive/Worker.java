// Stands in for RxJava's Scheduler.Worker under its renamed name.
package reactive;

import java.util.concurrent.TimeUnit;

public abstract class Worker extends io.reactivex.rxjava3.core.Scheduler.Worker {

    @Override
    public abstract io.reactivex.rxjava3.disposables.Disposable schedule(Runnable run, long delay, TimeUnit unit);
}
