// Stands in for RxJava's Emitter under a renamed name: receives a source's items and its end.
package reactive;

public interface DataListener {
    void emit(Object value);

    void complete();
}
