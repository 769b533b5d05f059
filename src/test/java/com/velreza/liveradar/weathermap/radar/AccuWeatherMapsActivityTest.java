/*
 * Starts a local WeatherServer and opens the AccuWeather radar activity against it, then lets the
 * main looper run until the map overlay has loaded its frame list. The first test checks the frame
 * count, the base of the last frame and the tile URL of the frame shown. It also checks that the
 * animation steps and adds overlays. The second test recreates the activity and checks that
 * OverlayManager's map reference moves to the new screen's map.
 */
package com.velreza.liveradar.weathermap.radar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.UrlTileProvider;
import com.velreza.liveradar.weathermap.radar.libs.maps.WMapView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.function.BooleanSupplier;

import app.weather.radar.core.maps.overlay.AnimationController;
import app.weather.radar.core.maps.overlay.OverlayManager;
import weatherserver.WeatherServer;

/** The AccuWeather radar map fetches its past and future radar frames from the server and steps through them. */
@RunWith(RobolectricTestRunner.class)
public class AccuWeatherMapsActivityTest {

    /**
     * Polls up to 200 times. Each round idles the main looper by 25 ms of fake time and sleeps 25
     * ms of real time so background fetches can finish, about 5 s in all before it fails.
     */
    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25));
            Thread.sleep(25);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void showsRadarFramesFromTheServerAndStepsThem() throws Exception {
        String server = WeatherServer.start();
        AccuWeatherMapsActivity activity = Robolectric.buildActivity(AccuWeatherMapsActivity.class).setup().get();
        until(() -> activity.mMapView.overlay != null && !activity.mMapView.overlay.frameTimes.isEmpty());
        AnimationController overlay = activity.mMapView.overlay;
        // 12 past frames, then the 11 future ones after the newest past frame; the newest past one shows first.
        assertEquals(23, overlay.frameTimes.size());
        assertTrue(overlay.frameBases.get(22).endsWith("/radar/futureSIR"));
        // The current overlay's tile provider gives the URL for x 3, y 5 and zoom 4, which must
        // show up as /4/3/5.png.
        String tile = ((UrlTileProvider) overlay.currentOverlay.options.a).getTileUrl(3, 5, 4).toString();
        // Index 11 is the newest of the 12 past frames, the one shown first.
        assertTrue(tile, tile.startsWith(server + "/maps/v1/radar/globalSIR/zxy/" + overlay.frameTimes.get(11) + "/4/3/5.png"));
        List<TileOverlay> added = WMapView.googleMap.a.tileOverlays;
        // Records the frame shown now; the wait below passes once the animation steps to another
        // frame.
        int shown = overlay.frame;
        until(() -> overlay.frame != shown);
        assertNotEquals(shown, overlay.frame);
        // Stepping adds overlays to the map, so at least two have been added by now.
        assertTrue(added.size() >= 2);
    }

    @Test
    public void aRecreatedScreenDrawsOnItsOwnMap() throws Exception {
        WeatherServer.start();
        ActivityController<AccuWeatherMapsActivity> controller = Robolectric.buildActivity(AccuWeatherMapsActivity.class).setup();
        GoogleMap first = WMapView.googleMap;
        controller.recreate();
        // recreate gets its map asynchronously, so the test waits until the static map reference
        // changes.
        until(() -> WMapView.googleMap != first);
        // OverlayManager must now point at the new map, not the first one, or overlays would be
        // drawn on the old screen.
        assertSame(WMapView.googleMap, OverlayManager.getInstance().mapRef.get());
    }
}
