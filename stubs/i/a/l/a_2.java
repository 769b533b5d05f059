// Stands in for RxJava 2's Action under its shrunk name (i.a.l.a_2 = io.reactivex.functions.Action).
package i.a.l;

public interface a_2 {
    void run() throws Exception;
}
