package app.settings;

/**
 * Told when the user's settings (units, icon set, theme) have changed, so a screen can redraw
 * with them.
 */
public interface SettingsListener {
    void onResumeEvent();
}
