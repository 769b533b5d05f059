// Stands in for RxJava's Consumer (renamed ie.a_2).
package ie;

public interface a_2 {
    void accept(Object value) throws Exception;
}
