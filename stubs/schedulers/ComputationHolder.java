// Stands in for RxJava's Schedulers.ComputationHolder: the real computation scheduler.
package schedulers;

public final class ComputationHolder {
    public static final reactive.Scheduler scheduler = gf.e_2.a;

    private ComputationHolder() {
    }
}
