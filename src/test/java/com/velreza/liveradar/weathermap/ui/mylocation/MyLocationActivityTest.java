/*
 * Tests that seed the app's WeatherDatabase, start MyLocationActivity and read back what it
 * loaded: the current-location switch and the adapter's saved addresses. The second test drives
 * the list through its view holders. It deletes row 0, then taps the remaining row, which must
 * finish the activity with RESULT_OK and that row's position as an extra. Each test writes the
 * database before building the activity, because the activity reads both values during setup.
 */
package com.velreza.liveradar.weathermap.ui.mylocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velreza.liveradar.weathermap.data.local.database.WeatherDatabase;
import com.velreza.liveradar.weathermap.data.model.address.Address;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import android.app.Activity;
import android.os.Looper;
import com.velreza.liveradar.weathermap.ui.mylocation.adapter.MyLocationAdapter;

/** The place list shows the saved places, and the switch follows the stored current-location flag. */
@RunWith(RobolectricTestRunner.class)
public class MyLocationActivityTest {

    @Test
    public void listsTheSavedPlace() {
        // A separate WeatherDatabase on the application context; the activity built later must see
        // what this instance writes.
        WeatherDatabase database = new WeatherDatabase(RuntimeEnvironment.getApplication());
        database.setCurrentLocationEnabled(false);
        // Saved with a null id; the assertions below still expect it as the single listed row.
        database.saveAddress(new Address(null, "Paris, France", false, 48.85, 2.35, "FR"));

        MyLocationActivity activity = Robolectric.buildActivity(MyLocationActivity.class).setup().get();

        assertFalse(activity.swEnableCurrentLocation.isChecked());
        assertEquals(1, activity.rvMyLocation.getAdapter().getItemCount());
        assertEquals("Paris, France", ((Address) activity.adapter.addresses.get(0)).getFormatted_address());
    }

    @Test
    public void deleteRemovesThePlaceAndARowTapReturnsItsPosition() {
        WeatherDatabase database = new WeatherDatabase(RuntimeEnvironment.getApplication());
        database.setCurrentLocationEnabled(false);
        database.saveAddress(new Address(1L, "Paris, France", false, 48.85, 2.35, "FR"));
        // Two places, so deleting row 0 must leave exactly one in both the database and the
        // adapter.
        database.saveAddress(new Address(2L, "Rome, Italy", false, 41.9, 12.5, "IT"));
        MyLocationActivity activity = Robolectric.buildActivity(MyLocationActivity.class).setup().visible().get();

        // visible() attaches the activity to a window so the RecyclerView can lay out; idling then
        // binds the holders that findViewHolderForAdapterPosition returns.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ((MyLocationAdapter.MyLocationHolder) activity.rvMyLocation.findViewHolderForAdapterPosition(0)).btnDeleteItem.performClick();
        // Checking both counts shows the delete button writes through to storage as well as
        // removing the row from the list.
        assertEquals(1, database.getSavedAddresses().size());
        assertEquals(1, activity.adapter.getItemCount());

        // Idles again so the list lays out after the removal and position 0 has a bound holder.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        activity.rvMyLocation.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        // The default of -1 tells a missing extra apart from a real position 0.
        assertEquals(0, Shadows.shadowOf(activity).getResultIntent().getIntExtra("KEY_POSITION_ADDRESS", -1));
    }
}
