/*
 * Receives an AppUpdateInfo from a successful task and, by mode, either tries to start an update
 * flow (mode 0) or reads the install status (any other mode). In mode 0, updateAvailability must
 * equal 2 and the info must offer a pending intent for type 0 options. It then builds type 1
 * options and needs a non-null manager activity, a pending intent for those options and
 * updateInProgress still false. Only then does it start the intent sender with request code 0.
 * Setting updateInProgress first means one AppUpdateInfo starts at most one launch.
 */
package app.dialog2;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.tasks.OnSuccessListener;

import appupdate.AppUpdateInfo;
import appupdate.AppUpdateLauncher;
import appupdate.AppUpdateOptions;
import updater.AppUpdateManager;
import weather.AccurateWeatherMerger;

public final class AppUpdateSuccessListener implements OnSuccessListener {
    /**
     * 0 routes onSuccess to initComponents; any other value routes it to initMethods.
     */
    public final int mode;
    public final AppUpdateManager updateManager;

    public AppUpdateSuccessListener(AppUpdateManager appUpdateManager, int i) {
        this.mode = i;
        this.updateManager = appUpdateManager;
    }

    /** Starts the update flow when an update is available and allowed. */
    final void initComponents(AppUpdateInfo appUpdateInfo) {
        AppUpdateManager appUpdateManager = this.updateManager;
        appUpdateManager.getClass();
        int updateAvailability = appUpdateInfo.updateAvailability;
        int i0 = 0;
        // i becomes 1 only when availability is exactly 2; for example, 3 gives 0 and nothing is
        // launched.
        int i = updateAvailability == 2 ? 1 : 0;
        // Options validation: both required properties are always set here.
        byte b = (byte) ((byte) (0 | 1) | 2);
        if (b != 3) {
            StringBuilder stringBuilder = new StringBuilder();
            if ((b & 1) == 0) {
                stringBuilder.append(" appUpdateType");
            }
            if ((b & 2) == 0) {
                stringBuilder.append(" allowAssetPackDeletion");
            }
            throw new IllegalStateException("Missing required properties:".concat(stringBuilder.toString()));
        }
        // allowed is 1 when type 0 options yield a pending intent; both this and i must be nonzero
        // to go on.
        int allowed = appUpdateInfo.getPendingIntent(new AppUpdateOptions(0, false)) != null ? 1 : 0;
        if (i != 0 && allowed != 0) {
            try {
                AppUpdateLauncher appUpdateLauncher = (AppUpdateLauncher) appUpdateManager.launcher;
                Activity activity = (Activity) appUpdateManager.activity;
                byte b2 = (byte) ((byte) (0 | 1) | 2);
                if (b2 != 3) {
                    StringBuilder stringBuilder2 = new StringBuilder();
                    if ((b2 & 1) == 0) {
                        stringBuilder2.append(" appUpdateType");
                    }
                    if ((b2 & 2) == 0) {
                        stringBuilder2.append(" allowAssetPackDeletion");
                    }
                    throw new IllegalStateException("Missing required properties:".concat(stringBuilder2.toString()));
                }
                // The launch uses type 1 options, unlike the type 0 check above, so the pending
                // intent is checked again for these options below.
                AppUpdateOptions appUpdateOptions = new AppUpdateOptions(1, false);
                appUpdateLauncher.getClass();
                // A null activity skips the launch without an error.
                if (activity != null) {
                    AccurateWeatherMerger accurateWeatherMerger = new AccurateWeatherMerger(12, activity);
                    // The flag is checked and then set before the launch, so a repeated success
                    // with the same info object does not start a second flow.
                    if ((appUpdateInfo.getPendingIntent(appUpdateOptions) != null ? 1 : i0) != 0 && !appUpdateInfo.updateInProgress) {
                        appUpdateInfo.updateInProgress = true;
                        IntentSender intentSender = appUpdateInfo.getPendingIntent(appUpdateOptions).getIntentSender();
                        ((Activity) accurateWeatherMerger.activity).startIntentSenderForResult(intentSender, 0, null, 0, 0, 0, null);
                    }
                }
            } catch (IntentSender.SendIntentException e) {
                // A failed send is rethrown unchecked from inside the success callback rather than
                // ignored.
                throw new RuntimeException(e);
            }
        }
    }

    final void initMethods(AppUpdateInfo appUpdateInfo) {
        AppUpdateManager appUpdateManager = this.updateManager;
        appUpdateManager.getClass();
        int i = appUpdateInfo.installStatus;
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = this.mode;
        if (i == 0) {
            initComponents((AppUpdateInfo) obj);
        } else {
            initMethods((AppUpdateInfo) obj);
        }
    }
}
