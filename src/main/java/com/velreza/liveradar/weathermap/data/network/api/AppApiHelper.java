package com.velreza.liveradar.weathermap.data.network.api;

import android.content.Context;

import java.util.Collections;

import weather.radar.app.base.wallpaper.WallpaperImageCallback;

/**
 * The app's photo search for wallpapers (photos near a place, tagged with its condition and day or
 * night, from one photo group). No photo service is served here, and no outside server may be
 * asked, so every search answers no photos.
 */
public class AppApiHelper {
    public final Context context;

    public AppApiHelper(Context context) {
        this.context = context;
    }

    public void loadWallpaperPhotos(String latitude, String longitude, String summary, String timeOfDay, String groupId,
                                    WallpaperImageCallback callback) {
        callback.onPhotos(Collections.<String>emptyList());
    }
}
