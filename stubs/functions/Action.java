// Stands in for RxJava's Action under its renamed name.
package functions;

public interface Action {
    void run() throws Throwable;
}
