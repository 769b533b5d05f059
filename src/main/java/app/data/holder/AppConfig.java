package app.data.holder;

/**
 * Process-wide flags for what the user has unlocked in this session: the radar (after a reward
 * or an ad popup), everything (a purchase just made) and whether the radar popup was shown.
 */
public final class AppConfig {
    public static volatile boolean popupShown = false;
    public static volatile boolean unlockAll = false;
    public static volatile boolean radarUnlocked = false;
    public static volatile boolean purchased = false;

    private AppConfig() {
    }
}
