// Stands in for RxJava's Schedulers (renamed gf.e_2: a = computation, b = io, c = newThread,
// d = single). Each is the real io.reactivex.rxjava3 scheduler.
package gf;

import io.reactivex.rxjava3.schedulers.Schedulers;

public final class e_2 {
    public static final ee.k_2 a = new ee.k_2(Schedulers.computation());
    public static final ee.k_2 b = new ee.k_2(Schedulers.io());
    public static final ee.k_2 c = new ee.k_2(Schedulers.newThread());
    public static final ee.k_2 d = new ee.k_2(Schedulers.single());

    private e_2() {
    }
}
