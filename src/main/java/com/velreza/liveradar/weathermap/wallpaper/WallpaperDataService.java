/*
 * Refreshes wallpaper data in the background. A work intent carrying a refresh key and an address
 * id loads that address, then the stored weather for its formatted address, and requests photos
 * matching the coordinates, the weather summary, day or night, and a randomly chosen photo source.
 * The presenter created in onCreate supplies the API helper. The address is kept in a field so the
 * WallpaperImageCallback, built with the presenter, weather and address, receives it.
 */
package com.velreza.liveradar.weathermap.wallpaper;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import androidx.core.app.JobIntentService;

import com.velreza.liveradar.weathermap.data.model.address.Address;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;
import com.velreza.liveradar.weathermap.data.network.api.AppApiHelper;

import e.g.b.d.d0.o;

import weather.radar.app.base.data.component.ApplicationComponent;
import weather.radar.app.base.wallpaper.WallpaperImageCallback;
import weather.radar.app.base.wallpaper.WallpaperPresenter;

import java.util.HashMap;
import java.util.Random;

@Deprecated
public class WallpaperDataService extends JobIntentService {

    public Address address;

    public WallpaperPresenter presenter;

    @Override
    public void onHandleWork(@NonNull Intent intent) {
        getApplicationContext();

        if (intent.getExtras() != null) {
            try {
                Bundle extras = intent.getExtras();
                // Only the presence of WALLPAPER_REFRESH matters; its value is never read. Any
                // exception thrown while loading or requesting ends this work with nothing
                // refreshed.
                if (extras.containsKey("WALLPAPER_REFRESH")) {
                    long itemId = extras.getLong("ADDRESS_ID");
                    address = ApplicationComponent.getInstance().repository.database.getAddress(itemId);
                    String location = address.getFormatted_address();
                    updateWallpaper(location);
                }
            } catch (Exception ignored) {

            }
        }
    }

    public final void updateWallpaper(String location) {

        // Weather is fetched by the same formatted-address string that onHandleWork read, so
        // stored weather must be keyed by that text.
        Weather weather = ApplicationComponent.getInstance().repository.database.getWeather(location);

        WallpaperPresenter presenter = this.presenter;
        Address address = this.address;

        // Hour of day at the location, from its UTC offset given in hours
        int hour = Integer.parseInt(o.a((int) (Float.parseFloat(weather.getOffset()) * 60.0F * 60.0F * 1000.0F),
                "H"));
        // Hours 6 through 17 inclusive count as day: hour 17 gives "day", while hours 18 and 5
        // give "night".
        String timeOfDay = hour >= 6 && hour <= 17 ? "day" : "night";
        // nextInt(5) yields 0 to 4, exactly the five keys put into sources below, so sources.get
        // never misses.
        int index = new Random().nextInt(5);
        AppApiHelper apiHelper = presenter.apiHelper;
        String latitude = weather.latitude;
        String longitude = weather.longitude;
        String summary = weather.getCurrently().getSummary();

        // Photo source ids, one of them picked at random
        HashMap<Integer, String> sources = new HashMap<>();
        sources.put(0, "1463451%40N25");
        sources.put(1, "1635970@N23");
        sources.put(2, "51177015@N00");
        sources.put(3, "1553326@N24");
        sources.put(4, "3290027@N23");

        // The request does not block here; results are handled by the callback.
        apiHelper.loadWallpaperPhotos(latitude, longitude, summary, timeOfDay, sources.get(index),
                new WallpaperImageCallback(presenter, weather, address));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The presenter must exist before onHandleWork runs, because updateWallpaper reads its apiHelper.
        presenter = new WallpaperPresenter(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean stopService(Intent name) {
        return super.stopService(name);
    }
}
