/*
 * Runs the news data job by calling onHandleWork and reads the activity it started on the
 * application. SDK_INT is forced to 28 inside a try block that restores it afterwards. With no
 * place stored nothing opens, and after StoredForecast stores one, the news screen opens with that
 * place's name. Back on the runner's own SDK level nothing opens.
 */
package com.velreza.liveradar.weathermap.todays.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Build;

import com.velreza.liveradar.weathermap.BaseApplication;
import com.velreza.liveradar.weathermap.StoredForecast;
import com.velreza.liveradar.weathermap.todays.view.NewsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

/** The news data job, handed its work as the job scheduler hands it: it opens the place's news screen up to API 28. */
@RunWith(RobolectricTestRunner.class)
public class GetNewsDataServiceTest {

    private static Intent run() {
        GetNewsDataService service = Robolectric.buildService(GetNewsDataService.class).create().get();
        service.onHandleWork(new Intent());
        return Shadows.shadowOf(service.getApplication()).getNextStartedActivity();
    }

    @Test
    public void opensTheFirstPlacesNewsOnlyUpToApi28AndNoneWithoutAPlace() {
        BaseApplication.counter = 0; // no screen of the app open
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static final field, so it is changed by reflection and put back in finally,
        // which keeps the real value for the rest of the run.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            assertNull(run());
            StoredForecast.store();
            Intent news = run();
            assertEquals(NewsActivity.class.getName(), news.getComponent().getClassName());
            assertEquals(StoredForecast.PLACE, news.getStringExtra(NewsActivity.KEY_ADDRESS_NAME));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // Back on the runner's SDK level no screen opens, even though the place is still stored.
        assertNull(run());
    }
}
