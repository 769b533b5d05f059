// Stands in for RxJava's ObservableCreate.CreateEmitter under a renamed name.
package rxcreate;

public interface CreateEmitter extends rx.Emitter {
}
