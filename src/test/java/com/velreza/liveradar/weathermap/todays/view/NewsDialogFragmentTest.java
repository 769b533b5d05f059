/*
 * Stores Porto's forecast, opens NewsActivity for that place, and runs the main looper so the
 * popup fragment tagged "news" is added. It reads the fragment's root view for the place,
 * temperatures and humidity, then lays out the hourly list to read its first row.
 */
package com.velreza.liveradar.weathermap.todays.view;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.StoredForecast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The news popup, shown by the news screen over it, with the place's stored forecast and its hours. */
@RunWith(RobolectricTestRunner.class)
public class NewsDialogFragmentTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void showsThePlacesWeatherAndItsHours() {
        StoredForecast.store();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsActivity.class)
                .putExtra(NewsActivity.KEY_ADDRESS_NAME, StoredForecast.PLACE);
        NewsActivity activity = Robolectric.buildActivity(NewsActivity.class, intent).setup().get();
        // Fragment transactions are committed on the main looper, so idling it runs the show
        // before findFragmentByTag looks for it.
        ShadowLooper.idleMainLooper();
        NewsDialogFragment news = (NewsDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("news");
        View root = news.rootView;
        assertEquals(StoredForecast.PLACE, text(root, R.id.tv_address_name_news));
        // The current temperature of 21.4 shows rounded with a C, 24 is day 0's maximum, and a
        // humidity of 0.63 shows as "63 %".
        assertEquals("21C", text(root, R.id.tv_temperature_news));
        assertEquals("24C", text(root, R.id.tv_temperature_max_news));
        assertEquals("63 %", text(root, R.id.tv_humidity_news));
        RecyclerView hours = root.findViewById(R.id.rv_hourly_news);
        // All eight stored hours are listed.
        assertEquals(8, hours.getAdapter().getItemCount());
        // Measured at most 400 high and then laid out so the list binds its first row. That row is
        // the first hour, whose 20 reads 20°.
        hours.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        hours.layout(0, 0, 1080, 400);
        assertEquals("20°", text(hours.getChildAt(0), R.id.tv_temperature_hourly_item));
    }
}
