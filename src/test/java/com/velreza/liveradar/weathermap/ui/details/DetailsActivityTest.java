/*
 * Stores London weather through StoredWeather.store with 7 and then 24 or 60; the checks read
 * these as the day and hour counts. It then opens DetailsActivity with the place and a tag that
 * picks the daily or hourly view. The daily test checks one page and tab per day and a custom view
 * on the last tab. It also checks the hidden loading frame, the toolbar title, and the first
 * page's place and row count. The hourly test checks the cap of 48 pages.
 */
package com.velreza.liveradar.weathermap.ui.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.ui.details.fragment.DetailsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The forecast pager shows the stored place's days or hours, one tab each. */
@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {

    /**
     * The activity takes the place from KEY_ADDRESS_NAME and the daily or hourly view from
     * KEY_TAG_DETAILS.
     */
    private static DetailsActivity open(String tag) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class);
        intent.putExtra("KEY_ADDRESS_NAME", "London");
        intent.putExtra("KEY_TAG_DETAILS", tag);
        return Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
    }

    @Test
    public void dailyTagShowsOnePageAndTabPerStoredDay() {
        StoredWeather.store("London", 7, 24);
        DetailsActivity activity = open("KEY_DAILY_DETAILS");
        // Seven stored days give seven pages and seven tabs.
        assertEquals(7, activity.vpItemDetails.getAdapter().getCount());
        assertEquals(7, activity.tabsDetails.getTabCount());
        // Tab 6, the last one, has its custom view, so the custom views were set up to the end of
        // the tab list.
        assertNotNull(activity.tabsDetails.getTabAt(6).getCustomView());
        // GONE means loading finished during setup.
        assertEquals(View.GONE, activity.frLoadingDetails.getVisibility());
        assertEquals(activity.getString(R.string.daily),
                activity.tvToolbarDetails.getText().toString());
        // The page in front shows the day's place and its eleven rows.
        DetailsFragment page = (DetailsFragment) activity.getSupportFragmentManager().getFragments().get(0);
        TextView address = page.getView().findViewById(R.id.tv_address_details);
        assertEquals("London", address.getText().toString());
        assertEquals(11, page.iconDetailsAdapter.getItemCount());
    }

    @Test
    public void hourlyTagShowsAtMost48Hours() {
        StoredWeather.store("London", 7, 60);
        DetailsActivity activity = open("KEY_HOURLY_DETAILS");
        // The 60 stored hours are cut to 48 pages, so tab 47 is the last one and has its custom
        // view.
        assertEquals(48, activity.vpItemDetails.getAdapter().getCount());
        assertNotNull(activity.tabsDetails.getTabAt(47).getCustomView());
    }
}
