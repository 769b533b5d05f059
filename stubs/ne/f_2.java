// Stands in for RxJava's ObservableCreate (kind 1: the source is a subscribe function, ee.e_2)
// and ObservableHide (kind 0: the source is another Observable, its identity hidden).
package ne;

public final class f_2 extends ee.c_2 {
    public final Object j;
    public final int kind;

    public f_2(Object source, int kind) {
        super(kind == 0 ? reactive.Observable.from(source).hide() : reactive.Observable.from(source));
        this.j = source;
        this.kind = kind;
    }
}
