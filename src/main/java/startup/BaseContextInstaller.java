package startup;

import android.app.Application;

import helpers.ChannelHelper;

/**
 * Prepares the application's base context as soon as it is attached: the application's resources
 * are put in the language the user picked, so text read during start-up is in that language.
 */
public final class BaseContextInstaller {

    private BaseContextInstaller() {
    }

    public static void install(Application application) {
        ChannelHelper.refresh(application);
    }
}
