// Stands in for RxJava's Scheduler.Worker under its renamed name.
package reactive;

import java.util.concurrent.TimeUnit;

public abstract class Worker extends io.reactivex.rxjava3.core.Scheduler.Worker implements disposables.Disposable {

    @Override
    public abstract disposables.Disposable schedule(Runnable run, long delay, TimeUnit unit);
}
