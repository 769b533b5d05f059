// Stand-in for Google Play Core in-app updates: AppUpdateManager, holding the activity the flow
// would start from and its launcher.
package updater;

import android.app.Activity;

import appupdate.AppUpdateLauncher;

public class AppUpdateManager {
    public final Object activity;
    public final Object launcher;

    public AppUpdateManager(Activity activity) {
        this.activity = activity;
        this.launcher = new AppUpdateLauncher();
    }
}
