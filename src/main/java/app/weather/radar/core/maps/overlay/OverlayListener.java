package app.weather.radar.core.maps.overlay;

import java.util.Calendar;

/** Hears an animated weather overlay: the time of the frame shown, the frame step, the frames loaded. */
public interface OverlayListener {
    void onDateChanged(Calendar newDate);

    void onFrameProgress(int cur, int total);

    void onOverlayLoaded(String path);
}
