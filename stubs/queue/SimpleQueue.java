// Stands in for RxJava's SimpleQueue under a renamed name: a queue of items for operators.
package queue;

public interface SimpleQueue {
    boolean offer(Object value);

    Object poll() throws Throwable;

    boolean isEmpty();

    void clear();
}
