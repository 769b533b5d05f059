// Stands in for RxJava's Exceptions.propagate under a renamed name: rethrows errors and
// runtime exceptions as they are and wraps checked ones in a RuntimeException.
package errors;

public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    public static RuntimeException propagate(Throwable t) {
        return io.reactivex.rxjava3.exceptions.Exceptions.propagate(t);
    }
}
