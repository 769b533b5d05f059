// Stands in for an RxJava Observable over the source j (k is an optional second part, unused).
package oe;

public final class n_2 extends ee.c_2 {
    public final Object j;
    public final Object k;

    public n_2(Object j, Object k) {
        super(reactive.Observable.from(j));
        this.j = j;
        this.k = k;
    }
}
