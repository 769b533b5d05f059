/* Stand-in for the User Messaging Platform consent SDK (com.google.android.ump): consent is never required here; ads may be requested and no form is shown. */
package com.google.android.ump;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps debug geography and test ids; setForceTesting is ignored here, and isTestDevice turns true
 * once any id is added.
 */
public class ConsentDebugSettings {
    public static final class DebugGeography {
        public static final int DEBUG_GEOGRAPHY_DISABLED = 0;
        public static final int DEBUG_GEOGRAPHY_EEA = 1;
        public static final int DEBUG_GEOGRAPHY_NOT_EEA = 2;
        private DebugGeography() {}
    }

    private final int debugGeography;
    private final List<String> testDeviceIds;

    private ConsentDebugSettings(Builder builder) {
        this.debugGeography = builder.geography;
        this.testDeviceIds = new ArrayList<>(builder.ids);
    }

    public int getDebugGeography() { return debugGeography; }
    public boolean isTestDevice() { return !testDeviceIds.isEmpty(); }

    public static class Builder {
        private int geography;
        private final List<String> ids = new ArrayList<>();

        public Builder(Context context) {}

        public Builder setDebugGeography(int geography) { this.geography = geography; return this; }
        public Builder addTestDeviceHashedId(String id) { ids.add(id); return this; }
        public Builder setForceTesting(boolean force) { return this; }
        public ConsentDebugSettings build() { return new ConsentDebugSettings(this); }
    }
}
