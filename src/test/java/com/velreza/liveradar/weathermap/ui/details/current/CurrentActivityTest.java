/*
 * Stores London with seven days and 24 hours, then opens the current-conditions screen with that
 * name in its intent. It checks the status text, the temperature and the details list, all of
 * which the screen builds from the stored forecast.
 */
package com.velreza.liveradar.weathermap.ui.details.current;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.velreza.liveradar.weathermap.ui.details.StoredWeather;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The current-conditions screen shows the stored place's first hour, temperatures and details. */
@RunWith(RobolectricTestRunner.class)
public class CurrentActivityTest {

    @Test
    public void showsTheStoredPlacesCurrentConditions() {
        StoredWeather.store("London", 7, 24);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CurrentActivity.class);
        intent.putExtra("KEY_ADDRESS_NAME", "London");
        // setup() brings the activity to resumed, so its views are bound from the database before
        // the assertions read them.
        CurrentActivity activity = Robolectric.buildActivity(CurrentActivity.class, intent).setup().get();

        // The first hour's "Overcast" summary is shown through its string resource.
        assertEquals(activity.getString(2131821421), activity.tvStatusDetail.getText().toString());
        // The stored current temperature is 21; only the leading characters are checked, leaving
        // any unit suffix after them free.
        assertTrue(activity.tvTemperatureCurrentDetail.getText().toString().startsWith("21"));
        assertTrue(activity.detailsAdapter.getItemCount() > 0);
    }
}
