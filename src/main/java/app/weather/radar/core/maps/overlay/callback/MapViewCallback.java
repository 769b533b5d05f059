package app.weather.radar.core.maps.overlay.callback;

import java.util.Calendar;

/**
 * What a radar map view tells its screen. The screen implements the first five; the map view's
 * own reports (map ready, frame changed, animation finished, date changed, overlay loaded) are
 * optional for it.
 */
public interface MapViewCallback {
    void onProgressChanged(int progress);

    void onTimeChanged(Calendar calendar);

    void onMapLoaded();

    void onStyleChanged();

    void onMapResized();

    default void onMapReady() {
    }

    default void onDateChanged(Calendar newDate) {
    }

    default void onFrameChanged(int frame) {
    }

    default void onAnimationFinished() {
    }

    default void onOverlayLoaded() {
    }
}
