// Stands in for RxJava's ObservableDebounceTimed: an item is passed on only after one time unit
// (e.g. one second) with no newer item, on the given scheduler.
package oe;

import java.util.concurrent.TimeUnit;

public final class h_2 extends ee.c_2 {
    public h_2(reactive.Observable source, TimeUnit unit, io.reactivex.rxjava3.core.Scheduler scheduler) {
        super(source.source.debounce(1L, unit, scheduler));
    }
}
