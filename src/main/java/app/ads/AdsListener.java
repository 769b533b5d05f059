package app.ads;

/**
 * Told when an ad event fails (a load or show error), so a presenter can react.
 */
public interface AdsListener {
    void onErrorEvent();
}
