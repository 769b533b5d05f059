/*
 * Dialog button listener that cancels the dialog and opens the system Wi-Fi settings screen for a
 * result; both mode branches do the same.
 */
package app.dialog2;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

public final class WifiSettingsDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Activity activity;

    public WifiSettingsDialogListener(Activity activity2, int i) {
        this.mode = i;
        this.activity = activity2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.mode;
        Activity activity2 = this.activity;
        if (i2 == 0) {
            dialogInterface.cancel();
            // The result comes back to the activity's onActivityResult under 1003, so that handler
            // has to check for this same code.
            activity2.startActivityForResult(new Intent("android.settings.WIFI_SETTINGS"), 1003);
        } else {
            dialogInterface.cancel();
            activity2.startActivityForResult(new Intent("android.settings.WIFI_SETTINGS"), 1003);
        }
    }
}
