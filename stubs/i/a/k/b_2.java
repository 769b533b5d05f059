// Stands in for RxJava 2's Disposable under its shrunk name (i.a.k.b_2; g = dispose).
package i.a.k;

public interface b_2 {
    void g();
}
