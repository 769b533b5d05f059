/*
 * Places home-screen widgets through Robolectric's widget manager and checks both their texts and
 * where a tap leads. place creates a widget of a provider with a layout and returns its view, text
 * reads one TextView, and tap clicks a view, drains the main looper and returns the activity the
 * click started. The first test runs with nothing stored. The others store a forecast first, so
 * the providers draw its values at placement.
 */
package com.velreza.liveradar.weathermap.widgets.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.StoredForecast;
import com.velreza.liveradar.weathermap.ui.main.MainActivity;
import com.velreza.liveradar.weathermap.ui.search.SearchLocationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;

/** The home-screen widgets as the launcher places them: the pick-a-place state, then the stored forecast. */
@RunWith(RobolectricTestRunner.class)
public class WidgetProvidersTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private View place(Class<? extends AppWidgetProvider> provider, int layout) {
        ShadowAppWidgetManager widgets = Shadows.shadowOf(AppWidgetManager.getInstance(app));
        // createWidget runs the provider's update for the new id, so the returned view already
        // carries what the provider drew.
        return widgets.getViewFor(widgets.createWidget(provider, layout));
    }

    private static String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }

    private Intent tap(View widget, int id) {
        widget.findViewById(id).performClick();
        // Idling the main looper lets work posted by the click run before the started-activity
        // queue is read.
        ShadowLooper.idleMainLooper();
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        // Failing here with a message points at the view whose click launched nothing, instead of
        // a null pointer later.
        assertNotNull("the tap started nothing", started);
        return started;
    }

    @Test
    public void withNoPlaceATapOpensThePlaceSearch() {
        assertEquals(SearchLocationActivity.class.getName(), tap(place(WidgetProviderH1Hourly4x2.class,
                R.layout.widget_hourly_h1_4x2), R.id.ll_widget_add_location).getComponent().getClassName());
        assertEquals(SearchLocationActivity.class.getName(), tap(place(WidgetProviderH1Info4x2.class,
                R.layout.widget_info_h1_4x2), R.id.ll_widget_add_location).getComponent().getClassName());
        View info = place(WidgetProviderInfoH1_4x4.class, R.layout.widget_info_h1_4x4);
        // This widget, unlike the others, shows the current-location label and opens the main
        // screen instead of the place search.
        assertEquals(app.getString(R.string.current_location), text(info, R.id.tv_widget_address));
        assertEquals(MainActivity.class.getName(), tap(info, R.id.rl_widget_info_root).getComponent().getClassName());
        View small = place(Widget_Info_SS_3x3.class, R.layout.widget_info_ss_3x3);
        assertEquals(app.getString(R.string.ss_widget_add_place), text(small, R.id.ss_address));
        assertEquals(SearchLocationActivity.class.getName(), tap(small, R.id.ss_root).getComponent().getClassName());
    }

    @Test
    public void hourlyWidgetShowsTheStoredForecastAndOpensItsPlace() {
        // The stored place's id is kept because the tap's extra is expected as first_ followed by
        // it.
        long id = StoredForecast.store().id;
        View widget = place(WidgetProviderH1Hourly4x2.class, R.layout.widget_hourly_h1_4x2);
        // The stored forecast yields 21 now, a 15C low and a 24C high.
        assertEquals("21", text(widget, R.id.tv_widget_temperature));
        assertEquals("15C / 24C", text(widget, R.id.tv_widget_min_max));
        assertEquals("Clear", text(widget, R.id.tv_widget_summary));
        assertEquals(StoredForecast.PLACE, text(widget, R.id.tv_widget_address));
        Intent open = tap(widget, R.id.ll_widget_content);
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("first_" + id, open.getStringExtra("KEY_ADDRESS_ID"));
    }

    @Test
    public void otherForecastWidgetsShowTheStoredForecast() {
        StoredForecast.store();
        View hourly = place(WidgetProviderH1Hourly4x3.class, R.layout.widget_hourly_h1_4x3);
        assertEquals("15C / 24C", text(hourly, R.id.tv_widget_min_max));
        assertEquals(StoredForecast.PLACE, text(hourly, R.id.tv_widget_address));
        View daily = place(WidgetProviderDailyH14x2.class, R.layout.widget_daily_h1_4x2);
        assertEquals("21C - " + StoredForecast.PLACE, text(daily, R.id.tv_widget_temperature));
        View info = place(WidgetProviderH1Info4x2.class, R.layout.widget_info_h1_4x2);
        assertEquals("21", text(info, R.id.tv_widget_temperature));
        assertEquals(StoredForecast.PLACE, text(info, R.id.tv_widget_address));
        // The saved transparency is applied to the root, as on the other widgets.
        assertNotNull(info.getBackground());
        View big = place(WidgetProviderInfoH1_4x4.class, R.layout.widget_info_h1_4x4);
        assertEquals("24C", text(big, R.id.tv_widget_max));
        assertEquals("15C", text(big, R.id.tv_widget_min));
        // Humidity and pressure carry their units after a space: 63 % and 1013 hPa.
        assertEquals("63 %", text(big, R.id.tv_widget_humidity));
        assertEquals("1013 hPa", text(big, R.id.tv_widget_pressure));
        assertEquals(StoredForecast.PLACE, text(big, R.id.tv_widget_address));
    }

    @Test
    public void smallInfoWidgetsShowTheStoredPlaceInEachLayout() {
        StoredForecast.store();
        // The two arrays pair by index, provider i with layout i, so they must keep the same
        // length and order.
        Class<?>[] providers = {Widget_Info_SS_1x2_a.class, Widget_Info_SS_1x2_b.class, Widget_Info_SS_3x3.class, Widget_Info_SS_4x2.class};
        int[] layouts = {R.layout.widget_info_ss_1x2_a, R.layout.widget_info_ss_1x2_b, R.layout.widget_info_ss_3x3, R.layout.widget_info_ss_4x2};
        for (int i = 0; i < providers.length; i++) {
            // asSubclass turns each Class<?> back into a provider class that place accepts.
            View widget = place(providers[i].asSubclass(AppWidgetProvider.class), layouts[i]);
            assertEquals(StoredForecast.PLACE, text(widget, R.id.ss_address));
            // The small widgets show the temperature with a degree sign, unlike the bare 21 on the
            // hourly widget.
            assertEquals("21\u00b0", text(widget, R.id.ss_temperature));
        }
    }
}
