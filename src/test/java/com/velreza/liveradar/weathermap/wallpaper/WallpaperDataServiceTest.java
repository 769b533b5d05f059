package com.velreza.liveradar.weathermap.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.velreza.liveradar.weathermap.StoredForecast;
import com.velreza.liveradar.weathermap.data.model.address.Address;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import prefs.PreferenceUtils;

/** The wallpaper job, handed a refresh for a place: it looks the place up and asks the photo search, which answers none here. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperDataServiceTest {

    @Test
    public void refreshLooksUpThePlaceAndKeepsItsBackgroundWithoutPhotos() {
        Address stored = StoredForecast.store();
        WallpaperDataService service = Robolectric.buildService(WallpaperDataService.class).create().get();
        service.onHandleWork(new Intent().putExtra("WALLPAPER_REFRESH", true).putExtra("ADDRESS_ID", stored.getId()));
        assertEquals(StoredForecast.PLACE, service.address.getFormatted_address());
        assertNull(PreferenceUtils.getPreferences(service).getString("KEY_WALLPAPER_" + stored.getId(), null));
    }
}
