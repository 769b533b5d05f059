/*
 * Runs the current-location flow against a local WeatherServer. One test clicks the button on
 * SearchLocationActivity with a fused fix set up front and waits for the adapter to show the
 * resolved place. The other calls LocationHelper.requestAddress directly and checks the address it
 * reports.
 */
package app.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.location.Location;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.velreza.liveradar.weathermap.data.model.address.Address;
import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.data.model.mapbox.GeoPlace;
import com.velreza.liveradar.weathermap.ui.search.SearchLocationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import weatherserver.WeatherServer;

/** The current-location button: the device's fix is resolved to its place through the weather server. */
@RunWith(RobolectricTestRunner.class)
public class CurrentLocationTest {

    @Test
    public void theDevicesFixResolvesToItsPlace() throws InterruptedException {
        WeatherServer.start();
        Location fix = new Location("fused");
        fix.setLatitude(21.03);
        fix.setLongitude(105.85);
        // Sets the fix that the fused provider returns as its last location, so no real location
        // is needed.
        FusedLocationProviderClient.setLastLocation(fix);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        SearchLocationActivity activity = Robolectric.buildActivity(SearchLocationActivity.class).setup().get();
        activity.findViewById(R.id.iv_current_location).performClick();
        // Polls up to 80 times, 100 ms apart (about 8 seconds), and idles the main looper each
        // round so callbacks posted to it run. The loop stops early once the adapter flags the
        // current location.
        for (int i = 0; i < 80 && !activity.adapter.isCurrentLocation; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(activity.adapter.isCurrentLocation);
        assertEquals("Hanoi", ((GeoPlace) activity.adapter.items.get(0)).address_name);
    }

    @Test
    public void theResolvedPlaceCarriesItsCountryCode() throws InterruptedException {
        WeatherServer.start();
        List<Address> found = new ArrayList<>();
        // Both address callbacks add to the list, so whichever one LocationHelper calls ends the
        // wait.
        AddressCallback callback = new AddressCallback() {
            public void onAddressFound(Address address) { found.add(address); }
            public void onAddressReady(Address address) { found.add(address); }
            public void onLocationEnabled() { }
            public void onResolutionRequired(Status status) { }
            public void onFailure() { }
        };
        new LocationHelper(RuntimeEnvironment.getApplication(), callback).requestAddress(21.03, 105.85);
        for (int i = 0; i < 80 && found.isEmpty(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        // Only the first address reported is checked. A timeout leaves the list empty, and get(0)
        // then throws.
        assertEquals("VN", found.get(0).countryCode);
    }
}
