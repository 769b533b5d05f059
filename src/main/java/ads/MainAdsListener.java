package ads;

/**
 * Marker the event store keeps for its encoding: the name the stored rows are written under.
 */
public interface MainAdsListener {
    String name();
}
