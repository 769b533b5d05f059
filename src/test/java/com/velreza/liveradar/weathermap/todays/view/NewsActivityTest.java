/*
 * Saves a hand-built weather for Hanoi through a new WeatherDatabase and opens NewsActivity with
 * that address name. It reads the header view's children and the last child of the header's
 * parent. It checks the title and that the weather text starts with the summary and the
 * temperature. It also checks that tapping the header's second child starts MainActivity and
 * finishes the news screen.
 */
package com.velreza.liveradar.weathermap.todays.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velreza.liveradar.weathermap.data.local.database.WeatherDatabase;
import com.velreza.liveradar.weathermap.data.model.weather.Currently;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;
import com.velreza.liveradar.weathermap.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The daily news screen shows the stored forecast of its place and opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class NewsActivityTest {

    @Test
    public void showsTheStoredForecastAndOpensMain() {
        Weather weather = new Weather();
        weather.setAddressFormatted("Hanoi");
        Currently currently = new Currently();
        currently.setSummary("Light rain");
        currently.temperature = 21.4;
        weather.setCurrently(currently);
        // Only the formatted address, summary and temperature are set. The address name put in the
        // intent below must equal this formatted address for the screen to show this record.
        new WeatherDatabase(RuntimeEnvironment.getApplication()).saveWeather(weather);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsActivity.class)
                .putExtra(NewsActivity.KEY_ADDRESS_NAME, "Hanoi");
        NewsActivity activity = Robolectric.buildActivity(NewsActivity.class, intent).setup().get();

        // The weather text is taken as the last child of the header's parent, so this check
        // depends on the layout's child order.
        ViewGroup root = (ViewGroup) activity.headerView.getParent();
        TextView title = (TextView) ((ViewGroup) activity.headerView).getChildAt(0);
        TextView weatherText = (TextView) root.getChildAt(root.getChildCount() - 1);
        assertEquals("Hanoi", title.getText().toString());
        // A temperature of 21.4 shows as 21, after the summary and a line break. The message
        // argument prints the whole text if the check fails.
        assertTrue(weatherText.getText().toString(), weatherText.getText().toString().startsWith("Light rain\n21"));

        View open = ((ViewGroup) activity.headerView).getChildAt(1);
        open.performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Opening the main screen also finishes the news screen.
        assertTrue(activity.isFinishing());
    }
}
