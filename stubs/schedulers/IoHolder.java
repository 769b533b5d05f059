// Stands in for RxJava's Schedulers.IoHolder: the real io scheduler.
package schedulers;

public final class IoHolder {
    public static final reactive.Scheduler scheduler = gf.e_2.b;

    private IoHolder() {
    }
}
