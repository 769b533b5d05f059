/*
 * Click listener whose mode picks one of four actions on an AppDialog. Mode 0 opens
 * PremiumActivity with two true extras and cancels the dialog. Mode 1 logs a reward cancel event.
 * Mode 2 runs r.o().q and logs the notification enable event. Any other mode logs the notification
 * close event. Modes 1 and up dismiss the dialog.
 */
package app.dialog2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.internal.play_billing.r;
import com.velreza.liveradar.weathermap.ui.premium.PremiumActivity;

import analytics.AnalyticsLogger;
import app.receivers.AppDialog;

public final class PremiumClickListener implements View.OnClickListener {
    public final Context getContext;
    public final AppDialog mAppDialog;
    public final int mode;

    public PremiumClickListener(Context context, AppDialog appDialog, int i) {
        this.mode = i;
        this.getContext = context;
        this.mAppDialog = appDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        AppDialog appDialog = this.mAppDialog;
        Context context = this.getContext;
        if (i == 0) {
            Intent intent = new Intent(context, PremiumActivity.class);
            intent.setFlags(268435456);
            intent.putExtra("KEY_APP_OPEN", true);
            intent.putExtra("KEY_NEW_USER", true);
            context.startActivity(intent);
            // cancel is used here, unlike the dismiss calls below, so the dialog's cancel listener
            // also fires.
            appDialog.cancel();
        } else if (i == 1) {
            AnalyticsLogger.logEvent(context, "DIALOG_REWARD_CANCEL");
            appDialog.dismiss();
        } else if (i != 2) {
            AnalyticsLogger.logEvent(context, "HOME_CLOSE_NOTIFICATION_SYSTEM_FLOW_2");
            appDialog.dismiss();
        } else {
            r.o().q(context);
            AnalyticsLogger.logEvent(context, "HOME_ENABLE_NOTIFICATION_SYSTEM_FLOW_2");
            appDialog.dismiss();
        }
    }
}
