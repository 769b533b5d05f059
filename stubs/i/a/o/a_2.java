// Stands in for RxJava 2's Schedulers under its shrunk name (i.a.o.a_2; b = io).
package i.a.o;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class a_2 {
    public static final Scheduler b = Schedulers.io();

    private a_2() {
    }
}
