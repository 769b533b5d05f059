/*
 * Stores London with a seven-day forecast and opens the wind screen with that name. It checks the
 * speed text and the title. It also checks that the day list and the chart inside the chart frame
 * each hold one entry per stored day.
 */
package com.velreza.liveradar.weathermap.ui.details.wind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.velreza.liveradar.weathermap.ui.customviews.chart.WindChartView;
import com.velreza.liveradar.weathermap.ui.details.StoredWeather;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The wind screen shows the stored place's wind: speed, one row and one chart point a day. */
@RunWith(RobolectricTestRunner.class)
public class WindActivityTest {

    @Test
    public void showsTheStoredPlacesWind() {
        StoredWeather.store("London", 7, 24);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WindActivity.class);
        intent.putExtra("KEY_ADDRESS_NAME", "London");
        WindActivity activity = Robolectric.buildActivity(WindActivity.class, intent).setup().get();

        assertTrue(activity.tvWindSpeed.getText().length() > 0);
        assertTrue(activity.tvTitleWind.getText().toString().startsWith(activity.getString(2131821134)));
        // Seven matches the days argument given to store, so changing that argument means changing
        // both counts here.
        assertEquals(7, activity.windAdapter.getItemCount());
        // The chart has to be the frame's first child; the cast fails if any other view sits there
        // first.
        WindChartView chart = (WindChartView) activity.frChartZenbeNo.getChildAt(0);
        assertEquals(7, chart.points.size());
    }
}
