/* Stand-in for Google Play services location (com.google.android.gms.location, fused location): there is no fix until a test calls FusedLocationProviderClient.setLastLocation. */
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {
    private static volatile Location lastLocation;

    /** For tests: the fix every client reports from now on (null: no fix). */
    public static void setLastLocation(Location location) { lastLocation = location; }

    private final Context context;

    public FusedLocationProviderClient(Context context) { this.context = context; }

    /** Completes at once with the last fix a test set, or null when none was. */
    public Task<Location> getLastLocation() {
        Location fix = lastLocation;
        return Tasks.forResult(fix == null ? null : new Location(fix));
    }

    /** getLastLocation, under its shrunk name */
    public Task<Location> d() { return getLastLocation(); }
}
