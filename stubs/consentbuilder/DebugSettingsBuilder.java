// Stand-in for the UMP consent SDK's ConsentDebugSettings.Builder (internal renamed form).
package consentbuilder;

import android.content.Context;

import consentdebug.DebugSettings;

public final class DebugSettingsBuilder {
    public final Context context;
    private int geography;
    private boolean forceTesting;

    public DebugSettingsBuilder(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public DebugSettingsBuilder setDebugGeography(int geography) {
        this.geography = geography;
        return this;
    }

    public DebugSettingsBuilder setForceTesting(boolean forceTesting) {
        this.forceTesting = forceTesting;
        return this;
    }

    /** Debugging is on only when forced or a debug geography is set. */
    public DebugSettings build() {
        return new DebugSettings(forceTesting || geography != 0, geography);
    }
}
