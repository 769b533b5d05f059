// Stands in for RxJava's ObservableCreate / ObservableFromCallable under a renamed name: kind 1
// takes a subscribe function (ee.e_2) that emits into an emitter; a Callable gives one item.
package observables;

public final class CallableObservable extends ee.c_2 {
    public final Object task;
    public final int kind;

    public CallableObservable(Object task, int kind) {
        super(reactive.Observable.from(task));
        this.task = task;
        this.kind = kind;
    }
}
