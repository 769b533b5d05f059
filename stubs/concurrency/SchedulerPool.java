// Stands in for RxJava's Schedulers under a renamed name: io is RxJava's io scheduler, handed on
// through the renamed gf.e_2.
package concurrency;

public final class SchedulerPool {
    public static final ee.k_2 io = gf.e_2.b;

    private SchedulerPool() {
    }
}
