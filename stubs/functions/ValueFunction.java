// Stands in for RxJava's Function under a renamed name.
package functions;

public interface ValueFunction {
    Object apply(Object value);
}
