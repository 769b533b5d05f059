package com.velreza.liveradar.weathermap.ui.maps.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.google.android.gms.internal.maps.zzah;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.UrlTileProvider;
import com.velreza.liveradar.weathermap.BehindTheCheck;
import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.data.model.address.Address;
import com.velreza.liveradar.weathermap.ui.main.MainActivity;
import com.velreza.liveradar.weathermap.ui.maps.home.dialog.BottomSheetStormFragment;
import com.velreza.liveradar.weathermap.ui.premium.PremiumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.data.holder.AppConfig;
import prefs.PreferenceUtils;
import storage.AppDatabaseHolder;
import weatherserver.WeatherServer;

/** The main screen's radar tab, from behind the package check, with its data from the local server. */
@RunWith(RobolectricTestRunner.class)
public class RadarTabTest {
    private String server;
    private MainActivity main;

    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            if (done.getAsBoolean()) return;
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /**
     * A click as a user gives it: ButterKnife's debounce flag is static and is re-armed by a post
     * that an earlier test's looper reset may have dropped, so it is re-armed here first.
     */
    static void click(View view) throws Exception {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        view.performClick();
    }

    /** Opens the radar tab for a stored place and waits for its frame timeline. */
    private RadarFragment open(boolean paid) throws Exception {
        server = WeatherServer.start();
        AdsTestUtils.setInAppPurchase(RuntimeEnvironment.getApplication(), paid);
        AppDatabaseHolder.getInstance().weatherDatabase.saveAddress(new Address(null, "Porto, Portugal", true, 41.15, -8.61, "PT"));
        // The request queue outlives a test; a cached answer must not beat the map to the fragment.
        app.network.request.RequestQueueManager.getInstance().clearCache();
        main = BehindTheCheck.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // MainActivity finished at its package check; its dialogs are tried as if it had not.
        Shadows.shadowOf(main).resetIsFinishing();
        click(main.findViewById(R.id.btn_radar));
        until(() -> radar() != null && radar().indicatorView != null && radar().googleMap != null);
        // Paid: the series answer puts the chosen layer on the map.
        if (paid) until(() -> !radar().googleMap.a.tileOverlays.isEmpty());
        return radar();
    }

    private RadarFragment radar() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof RadarFragment) return (RadarFragment) f;
        }
        return null;
    }

    private static String tileUrl(RadarFragment radar) {
        List<TileOverlay> tiles = radar.googleMap.a.tileOverlays;
        TileOverlay last = tiles.get(tiles.size() - 1);
        return ((UrlTileProvider) last.options.a).getTileUrl(1, 2, 3).toString();
    }

    @Test
    public void timelineFromTheServerStepsWithPlayAndPause() throws Exception {
        RadarFragment radar = open(true);
        // The chosen source (radar forecast by default) is on the map, its tiles asked of the server.
        assertTrue(tileUrl(radar), tileUrl(radar).startsWith(server + "/v3/TileServer/tile/radarFcst?ts="));
        app.ui.radar.RadarAnimationView timeline = radar.indicatorView;
        assertEquals(12, timeline.frameTimes.length);
        assertEquals(12, timeline.seekBar.getTickCount());
        click(timeline.playIcon);
        assertTrue(timeline.playing);
        until(() -> timeline.currentFrame >= 2);
        // Past the last frame it starts over from the first, loaded now.
        until(() -> timeline.loaded);
        assertEquals(View.GONE, timeline.loadingView.getVisibility());
        click(timeline.playIcon);
        assertFalse(timeline.playing);
        int stopped = timeline.currentFrame;
        int bar = timeline.seekBar.getProgress();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Thread.sleep(600);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(stopped, timeline.currentFrame);
        assertEquals(bar, timeline.seekBar.getProgress());
    }

    @Test
    public void layerMenuChoiceChangesTheLayerShown() throws Exception {
        RadarFragment radar = open(true);
        click(radar.btnLayerHome);
        RecyclerView rows = radar.frRadarMenu.findViewById(R.id.rv_menu_layer);
        rows.measure(0, 0);
        rows.layout(0, 0, 400, 2000);
        assertEquals(8, rows.getAdapter().getItemCount());
        // Paid: no row is locked.
        assertEquals(View.GONE, rows.getChildAt(7).findViewById(R.id.rlUnlockPro).getVisibility());
        rows.getChildAt(2).findViewById(R.id.btnRadarType).performClick();
        assertEquals("SATE_LITE", PreferenceUtils.getPreferences(radar.getContext()).getString("RADAR_NOAA", ""));
        assertTrue(tileUrl(radar), tileUrl(radar).startsWith(server + "/v3/TileServer/tile/sat?ts="));
        assertEquals(View.INVISIBLE, radar.frRadarMenu.getVisibility());
    }

    @Test
    public void lockedRadarAndLockedLayerOfferTheVideoThenPremium() throws Exception {
        RadarFragment radar = open(false);
        // Unpaid: the radar's controls are hidden behind the premium overlay.
        assertEquals(View.VISIBLE, radar.frPremiumRadar.getVisibility());
        assertEquals(View.GONE, radar.btnLayerHome.getVisibility());
        click(radar.frPremiumRadar);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The rewarded video has no fill, so premium is the way in.
        until(() -> premiumStarted());

        // Unlocked for the session (as a watched video does), the last five layers stay locked.
        AppConfig.radarUnlocked = true;
        click(radar.btnLayerHome);
        RecyclerView rows = radar.frRadarMenu.findViewById(R.id.rv_menu_layer);
        rows.measure(0, 0);
        rows.layout(0, 0, 400, 2000);
        assertEquals(View.GONE, rows.getChildAt(2).findViewById(R.id.rlUnlockPro).getVisibility());
        View lock = rows.getChildAt(3).findViewById(R.id.rlUnlockPro);
        assertEquals(View.VISIBLE, lock.getVisibility());
        click(lock);
        AlertDialog second = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(second != dialog && second.isShowing());
        assertEquals("TEMPERATURE", radar.radarItem.name);
        AppConfig.radarUnlocked = false;
    }

    private boolean premiumStarted() {
        for (Intent next; (next = Shadows.shadowOf(main).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && PremiumActivity.class.getName().equals(next.getComponent().getClassName())) return true;
        }
        return false;
    }

    @Test
    public void stormsShowTheirPathAndATapOpensTheStormSheet() throws Exception {
        RadarFragment radar = open(true);
        // Quakes are stored on by default and drawn when the map opens: off, so only storms are markers.
        if (radar.showQuake) click(radar.ivQuake);
        click(radar.ivStorms);
        // Two storms, each its current position and five projected points, with cone and track.
        until(() -> radar.googleMap.a.markerCount() == 12);
        assertEquals(2, radar.googleMap.a.polygonCount());
        assertEquals(2, radar.googleMap.a.polylineCount());
        zzah first = radar.googleMap.a.markers().get(0);
        assertTrue(radar.googleMap.a.clickMarker(new Marker(first)));
        until(() -> main.getSupportFragmentManager().findFragmentByTag("BottomSheetStormFragment") != null);
        BottomSheetStormFragment sheet = (BottomSheetStormFragment) main.getSupportFragmentManager().findFragmentByTag("BottomSheetStormFragment");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((TextView) sheet.rootView.findViewById(2131297705)).getText().toString().startsWith("Storm "));
        assertTrue(((TextView) sheet.rootView.findViewById(2131297702)).getText().toString().startsWith("WNW, "));
        // Off again: the cones and tracks go.
        click(radar.ivStorms);
        assertEquals(0, radar.googleMap.a.polygonCount());
    }

    @Test
    public void storedQuakeSettingDrawsTheQuakesWhenTheMapOpens() throws Exception {
        RadarFragment radar = open(true);
        assertTrue(radar.showQuake);
        until(() -> radar.googleMap.a.markerCount() == 5);
    }

    @Test
    public void quakesAndFiresAreMarkersFromTheServer() throws Exception {
        RadarFragment radar = open(true);
        if (radar.showQuake) {
            click(radar.ivQuake); // stored on by default: this turns it off first
        }
        click(radar.ivQuake);
        until(() -> radar.googleMap.a.markerCount() == 5);
        click(radar.ivWildFire);
        until(() -> radar.googleMap.a.markerCount() == 10);
    }

    @Test
    public void mapCentresOnTheCurrentPlaceNamedInTheTitle() throws Exception {
        RadarFragment radar = open(true);
        assertEquals("Porto, Portugal", radar.address.getFormatted_address());
        assertEquals("Porto, Portugal", radar.addressName);
        assertEquals(41.15, radar.googleMap.getCameraPosition().target.latitude, 1e-9);
        assertEquals(-8.61, radar.googleMap.getCameraPosition().target.longitude, 1e-9);
        radar.googleMap.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLng(new com.google.android.gms.maps.model.LatLng(0, 0)));
        click(radar.getView().findViewById(2131296436));
        assertEquals(41.15, radar.googleMap.getCameraPosition().target.latitude, 1e-9);
    }
}
