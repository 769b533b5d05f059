// Stands in for an RxJava pass-through Observable over one source (j; k is unused and null).
package oe;

public final class p_2 extends ee.c_2 {
    public final Object j;
    public final Object k;

    public p_2(reactive.Observable source) {
        super(source.source.hide());
        this.j = source;
        this.k = null;
    }
}
