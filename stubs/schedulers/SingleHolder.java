// Stands in for RxJava's Schedulers.SingleHolder: the real single-thread scheduler.
package schedulers;

public final class SingleHolder {
    public static final reactive.Scheduler scheduler = gf.e_2.d;

    private SingleHolder() {
    }
}
