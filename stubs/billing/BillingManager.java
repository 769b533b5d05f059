// Stand-in for Google Play Core in-app updates: the update manager the main screen creates, with
// its service connection and its install-state listener (which, with no update ever available
// here, only records the last state it heard).
package billing;

import android.app.Activity;

import connection.PurchaseConnection;
import listeners.PurchaseStateListener;
import updater.AppUpdateManager;

public final class BillingManager extends AppUpdateManager {
    public final Object connection;
    public final Object stateListener;
    public int lastInstallStatus;

    public BillingManager(Activity activity) {
        super(activity);
        this.connection = new PurchaseConnection();
        this.stateListener = (PurchaseStateListener) status -> lastInstallStatus = status;
    }
}
