package com.velreza.liveradar.weathermap.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.velreza.liveradar.weathermap.data.model.mapbox.GeoPlace;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The search screen binds its views, sets up its toolbar and lists the bundled popular cities. */
@RunWith(RobolectricTestRunner.class)
public class SearchLocationActivityTest {

    @Test
    public void listsThePopularCities() throws InterruptedException {
        SearchLocationActivity activity = Robolectric.buildActivity(SearchLocationActivity.class).setup().get();
        assertNotNull(activity.getSupportActionBar());
        for (int i = 0; i < 50 && activity.adapter.items.isEmpty(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(activity.adapter.items.size() > 0);
        assertEquals("New York, United States", ((GeoPlace) activity.adapter.items.get(0)).address_name);
        assertEquals(View.VISIBLE, activity.rvSearchLocation.getVisibility());
    }
}
