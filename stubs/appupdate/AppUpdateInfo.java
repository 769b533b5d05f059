// Stand-in for Google Play Core in-app updates: AppUpdateInfo. Here no update is available
// (availability 1, UPDATE_NOT_AVAILABLE), so no flow can be started.
package appupdate;

import android.app.PendingIntent;

public final class AppUpdateInfo {
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int INSTALL_STATUS_UNKNOWN = 0;

    public final int updateAvailability;
    public final int installStatus;
    public boolean updateInProgress;

    public AppUpdateInfo() {
        this(UPDATE_NOT_AVAILABLE, INSTALL_STATUS_UNKNOWN);
    }

    public AppUpdateInfo(int updateAvailability, int installStatus) {
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
    }

    /** The intent that starts an update of the given type; none while no update is available. */
    public PendingIntent getPendingIntent(AppUpdateOptions options) {
        return null;
    }
}
