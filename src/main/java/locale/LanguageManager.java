package locale;

import android.content.Context;

import app.util.MultiRoleHelper;

/**
 * The language code sent to the weather services (the app's chosen language).
 */
public final class LanguageManager {
    private static LanguageManager instance;

    private LanguageManager() {
    }

    public static synchronized LanguageManager getInstance() {
        if (instance == null) {
            instance = new LanguageManager();
        }
        return instance;
    }

    public static String getLanguage(Context context) {
        return MultiRoleHelper.getLanguage(context);
    }
}
