// Stands in for RxJava's ObservableSubscribeOn (kind 1) and ObservableObserveOn (kind 0).
package ne;

public final class c_2 extends ee.c_2 {
    public final reactive.Observable j;
    public final io.reactivex.rxjava3.core.Scheduler k;

    public c_2(reactive.Observable source, io.reactivex.rxjava3.core.Scheduler scheduler, int kind) {
        super(kind == 1 ? source.source.subscribeOn(scheduler) : source.source.observeOn(scheduler));
        this.j = source;
        this.k = scheduler;
    }
}
