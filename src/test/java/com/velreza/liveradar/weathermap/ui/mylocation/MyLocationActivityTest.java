package com.velreza.liveradar.weathermap.ui.mylocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.velreza.liveradar.weathermap.data.local.database.WeatherDatabase;
import com.velreza.liveradar.weathermap.data.model.address.Address;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The place list shows the saved places, and the switch follows the stored current-location flag. */
@RunWith(RobolectricTestRunner.class)
public class MyLocationActivityTest {

    @Test
    public void listsTheSavedPlace() {
        WeatherDatabase database = new WeatherDatabase(RuntimeEnvironment.getApplication());
        database.setCurrentLocationEnabled(false);
        database.saveAddress(new Address(null, "Paris, France", false, 48.85, 2.35, "FR"));

        MyLocationActivity activity = Robolectric.buildActivity(MyLocationActivity.class).setup().get();

        assertFalse(activity.swEnableCurrentLocation.isChecked());
        assertEquals(1, activity.rvMyLocation.getAdapter().getItemCount());
        assertEquals("Paris, France", ((Address) activity.adapter.items.get(0)).getFormatted_address());
    }
}
