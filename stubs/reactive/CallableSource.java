// Stands in for RxJava's ObservableCreate / ObservableFromCallable under a renamed name: kind 1
// takes a subscribe function (ee.e_2) that emits into an emitter; a Callable gives one item.
package reactive;

public final class CallableSource extends ee.c_2 {
    public final Object task;
    public final int kind;

    public CallableSource(Object task, int kind) {
        super(Observable.from(task));
        this.task = task;
        this.kind = kind;
    }
}
