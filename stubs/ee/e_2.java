// Stands in for RxJava's ObservableOnSubscribe (renamed ee.e_2: i = subscribe), the source that
// emits into the emitter it is given.
package ee;

public interface e_2 {
    void i(oe.e_2 emitter);
}
