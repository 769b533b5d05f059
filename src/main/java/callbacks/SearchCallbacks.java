package callbacks;

/**
 * The search screen's side of its adapter: it receives the picked places.
 */
public interface SearchCallbacks extends SearchLocationListener {
}
