// Stands in for RxJava's Schedulers under a renamed name: io is the real io scheduler.
package schedulers;

public final class SchedulerProvider {
    public static final reactive.Scheduler io = gf.e_2.b;

    private SchedulerProvider() {
    }
}
