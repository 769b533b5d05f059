/* Stand-in for Google Play services location (com.google.android.gms.location, fused location): there is no fix until a test calls FusedLocationProviderClient.setLastLocation. */
package com.google.android.gms.location;

/**
 * Fields as the shrunk callers name them: a = priority, b = interval, c = fastest interval,
 * f = number of updates, h = max wait, i = expiration duration.
 */
public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;
    public static final int PRIORITY_LOW_POWER = 104;
    public static final int PRIORITY_NO_POWER = 105;

    public int a = PRIORITY_BALANCED_POWER_ACCURACY;
    public long b = 3600000L;
    public long c = 600000L;
    public int f = Integer.MAX_VALUE;
    public long h;
    public long i = Long.MAX_VALUE;

    public LocationRequest() {}

    public static LocationRequest create() { return new LocationRequest(); }

    /** create */
    public static LocationRequest k0() { return create(); }

    /** checks an interval argument */
    public static void c(long millis) {
        if (millis < 0L) throw new IllegalArgumentException("invalid interval: " + millis);
    }

    public LocationRequest setPriority(int priority) {
        if (priority != 100 && priority != 102 && priority != 104 && priority != 105) {
            throw new IllegalArgumentException("invalid quality: " + priority);
        }
        this.a = priority;
        return this;
    }

    public LocationRequest setInterval(long millis) {
        c(millis);
        this.b = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        c(millis);
        this.c = millis;
        return this;
    }

    public LocationRequest setNumUpdates(int numUpdates) {
        if (numUpdates <= 0) throw new IllegalArgumentException("invalid numUpdates: " + numUpdates);
        this.f = numUpdates;
        return this;
    }

    public int getPriority() { return a; }
    public long getInterval() { return b; }
    public long getFastestInterval() { return c; }
    public int getNumUpdates() { return f; }

    /** setPriority */
    public LocationRequest g(int priority) { return setPriority(priority); }
    /** setPriority */
    public LocationRequest n0(int priority) { return setPriority(priority); }
    /** setInterval */
    public LocationRequest b(long millis) { return setInterval(millis); }
    /** setInterval */
    public LocationRequest m0(long millis) { return setInterval(millis); }
    /** setFastestInterval */
    public LocationRequest a(long millis) { return setFastestInterval(millis); }
    /** setFastestInterval */
    public LocationRequest l0(long millis) { return setFastestInterval(millis); }
    /** setNumUpdates */
    public LocationRequest f(int numUpdates) { return setNumUpdates(numUpdates); }
}
