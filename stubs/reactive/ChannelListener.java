// Stands in for RxJava's ObservableOnSubscribe under a renamed name: a source that emits into the
// callback it is given when subscribed.
package reactive;

public interface ChannelListener {
    void subscribe(emitters.DataCallback callback);
}
