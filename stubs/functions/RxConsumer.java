// Stands in for RxJava's Consumer under a renamed name.
package functions;

public interface RxConsumer {
    void accept(Object value) throws Throwable;
}
