// Stand-in for the UMP consent SDK's ConsentDebugSettings (internal renamed form).
package consentdebug;

public final class DebugSettings {
    public final boolean enabled;
    /** 0 disabled, 1 EEA, 2 not EEA. */
    public final int geography;

    public DebugSettings(boolean enabled, int geography) {
        this.enabled = enabled;
        this.geography = geography;
    }
}
