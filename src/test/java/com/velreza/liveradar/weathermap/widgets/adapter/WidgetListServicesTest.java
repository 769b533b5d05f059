/*
 * Binds three list services the way a widget host does and checks the rows their factories render
 * against the forecast stored before each test. The bind helper builds the service, asks it for a
 * factory, then runs onCreate and onDataSetChanged, because the rows are filled from the data
 * load. The text helper inflates one row's remote views and reads a single text view.
 */
package com.velreza.liveradar.weathermap.widgets.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.StoredForecast;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The widgets' list services, bound as a widget list binds them: their factories fill the rows from the stored forecast. */
@RunWith(RobolectricTestRunner.class)
public class WidgetListServicesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void storeForecast() {
        // Runs before every test, so each factory loads the same stored forecast.
        StoredForecast.store();
    }

    private RemoteViewsService.RemoteViewsFactory bind(Class<? extends RemoteViewsService> service) {
        Intent intent = new Intent(app, service);
        RemoteViewsService.RemoteViewsFactory factory = Robolectric.buildService(service, intent).create().get().onGetViewFactory(intent);
        factory.onCreate();
        factory.onDataSetChanged();
        return factory;
    }

    private String text(RemoteViewsService.RemoteViewsFactory factory, int row, int id) {
        // apply inflates the remote views against the application; a null parent is enough, since
        // only the text is read.
        View view = factory.getViewAt(row).apply(app, null);
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void hourlyListShowsSixHours() {
        RemoteViewsService.RemoteViewsFactory factory = bind(WidgetHourlyService.class);
        assertEquals(6, factory.getCount());
        for (int i = 0; i < 6; i++) {
            // Hour i is expected at 20+i, so row 0 reads 20° and row 5 reads 25°, with the degree
            // sign appended.
            assertEquals((20 + i) + "\u00b0", text(factory, i, R.id.tv_widget_hourly_temp));
        }
    }

    @Test
    public void weekListShowsSevenDaysLowAndHigh() {
        RemoteViewsService.RemoteViewsFactory factory = bind(WidgetDailyService.class);
        assertEquals(7, factory.getCount());
        for (int i = 0; i < 7; i++) {
            assertEquals((15 + i) + "\u00b0", text(factory, i, R.id.tv_widget_day_min));
            assertEquals((24 + i) + "\u00b0", text(factory, i, R.id.tv_widget_day_max));
        }
    }

    @Test
    public void threeDayListShowsEachDaysRange() {
        RemoteViewsService.RemoteViewsFactory factory = bind(WidgetH1DailyService.class);
        assertEquals(3, factory.getCount());
        for (int i = 0; i < 3; i++) {
            // Each range row puts the low and the high on two lines with a C suffix: row 0 reads
            // 15C, a line break, then 24C.
            assertEquals((15 + i) + "C\n" + (24 + i) + "C", text(factory, i, R.id.tv_widget_day_range));
        }
    }
}
