/* Stand-in for Google Play services location (com.google.android.gms.location, fused location): there is no fix until a test calls FusedLocationProviderClient.setLastLocation. */
package com.google.android.gms.location;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocationSettingsRequest {
    public final List<LocationRequest> a;
    public final boolean b;
    public final boolean c;

    public LocationSettingsRequest(List<LocationRequest> requests, boolean alwaysShow, boolean needBle) {
        this.a = Collections.unmodifiableList(new ArrayList<>(requests));
        this.b = alwaysShow;
        this.c = needBle;
    }

    public static final class Builder {
        public final ArrayList<LocationRequest> a = new ArrayList<>();
        public boolean b;

        public Builder addLocationRequest(LocationRequest request) {
            if (request != null) a.add(request);
            return this;
        }

        public Builder setAlwaysShow(boolean show) {
            b = show;
            return this;
        }

        /**
         * This stub's builder has no setNeedBle, unlike the library's, so every request it builds
         * has c (needBle) false.
         */
        public LocationSettingsRequest build() { return new LocationSettingsRequest(a, b, false); }
    }
}
