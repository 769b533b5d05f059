// Stands in for RxJava's ObservableDistinctUntilChanged: an item equal to the one before it is
// dropped.
package oe;

public final class j_2 extends ee.c_2 {
    public j_2(reactive.Observable source) {
        super(source.source.distinctUntilChanged());
    }
}
