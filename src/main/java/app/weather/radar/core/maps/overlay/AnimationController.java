package app.weather.radar.core.maps.overlay;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.UrlTileProvider;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import netcore.ApiHost;

/**
 * One animated weather layer on the shared map: the frames its load task fetched (each a tile
 * series base and a frame time), the frame shown as a tile overlay, and, while animating, a step
 * to the next frame every STEP_MS, wrapping at the end.
 */
public class AnimationController {
    public static final long STEP_MS = 500L;

    public final OverlayListener listener;
    public String baseLayer;
    public String layerName;
    public Object layerInfo;
    public OverlayLoadTask loader;
    /** The load task while its requests are out; null once the frames are in. */
    public OverlayLoadTask loadTask;
    public int zoomLimit;
    public boolean animating;
    public TileOverlay currentOverlay;
    public final List<String> frameBases = new ArrayList<>();
    public final List<String> frameTimes = new ArrayList<>();
    public int frame;
    public float transparency;
    public String apiKey = "";
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (!animating || frameTimes.isEmpty()) {
                return;
            }
            frame = (frame + 1) % frameTimes.size();
            refresh();
        }
    };

    public AnimationController(OverlayListener listener) {
        this.listener = listener;
    }

    /** The frames are in: shows the newest past one (the last before the future ones). */
    public void onFrames(List<String> bases, List<String> times, int nowIndex) {
        frameBases.clear();
        frameBases.addAll(bases);
        frameTimes.clear();
        frameTimes.addAll(times);
        frame = Math.max(0, nowIndex);
        loadTask = null;
        if (listener != null) {
            listener.onOverlayLoaded(layerName);
        }
        refresh();
    }

    /** Puts the current frame on the map in place of the one before and reports it. */
    public void refresh() {
        handler.removeCallbacks(step);
        GoogleMap map = OverlayManager.getInstance().mapRef.get();
        if (map == null || frameTimes.isEmpty()) {
            return;
        }
        final String base = frameBases.get(frame);
        final String time = frameTimes.get(frame);
        final String key = apiKey;
        if (currentOverlay != null) {
            currentOverlay.remove();
        }
        currentOverlay = map.addTileOverlay(new TileOverlayOptions().tileProvider(new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int zoom) {
                try {
                    return new URL(ApiHost.rewrite(base + "/zxy/" + time + "/" + zoom + "/" + x + "/" + y + ".png?apikey=" + key));
                } catch (MalformedURLException e) {
                    return null;
                }
            }
        }).transparency(1f - transparency));
        if (listener != null) {
            listener.onFrameProgress(frame + 1, frameTimes.size());
            listener.onDateChanged(parseTime(time));
        }
        if (animating) {
            handler.postDelayed(step, STEP_MS);
        }
    }

    public void setTransparency(float transparency) {
        this.transparency = transparency;
        if (currentOverlay != null) {
            currentOverlay.setTransparency(1f - transparency);
        }
    }

    public void stop() {
        animating = false;
        handler.removeCallbacks(step);
    }

    /** Stops and takes the layer off the map. */
    public void remove() {
        stop();
        if (currentOverlay != null) {
            currentOverlay.remove();
            currentOverlay = null;
        }
    }

    /** A frame time such as 2026-12-16T15:20:00Z as a UTC calendar; now when unreadable. */
    public static Calendar parseTime(String time) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.US);
        try {
            java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            calendar.setTime(format.parse(time));
        } catch (Exception e) {
            // keeps now
        }
        return calendar;
    }
}
