// Stands in for RxJava's Schedulers.NewThreadHolder: the real new-thread scheduler.
package schedulers;

public final class NewThreadHolder {
    public static final reactive.Scheduler scheduler = gf.e_2.c;

    private NewThreadHolder() {
    }
}
