package prefs;

/**
 * Process-wide access point to the settings store. SplashActivity fetches it before it reads and
 * counts the app opens through PreferenceUtils.
 */
public final class PrefsProvider {

    private static volatile PrefsProvider instance;

    private PrefsProvider() {
    }

    public static PrefsProvider getInstance() {
        if (instance == null) {
            synchronized (PrefsProvider.class) {
                if (instance == null) {
                    instance = new PrefsProvider();
                }
            }
        }
        return instance;
    }
}
