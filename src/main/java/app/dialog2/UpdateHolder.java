/*
 * Wraps an AppUpdateManager as an InstallListener, keeping the reference and adding no behaviour
 * of its own.
 */
package app.dialog2;

import install.InstallListener;
import updater.AppUpdateManager;

public final class UpdateHolder implements InstallListener {
    public final AppUpdateManager updateManager;

    public UpdateHolder(AppUpdateManager appUpdateManager) {
        this.updateManager = appUpdateManager;
    }
}
