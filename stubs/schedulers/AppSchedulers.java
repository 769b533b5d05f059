// Stands in for RxJava's Schedulers under a renamed name: the real io.reactivex.rxjava3
// computation and io schedulers.
package schedulers;

public final class AppSchedulers {
    public static final reactive.Scheduler computation = gf.e_2.a;
    public static final reactive.Scheduler io = gf.e_2.b;

    private AppSchedulers() {
    }
}
