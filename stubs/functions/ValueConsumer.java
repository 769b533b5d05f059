// Stands in for RxJava's Consumer under a renamed name.
package functions;

public interface ValueConsumer {
    void accept(Object value);
}
