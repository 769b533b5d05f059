/*
 * On click, logs DIALOG_REWARD_WATCH_AD, dismisses the dialog and then calls onWatchAd on the
 * given ErrorHandler.
 */
package app.dialog2;

import android.content.Context;
import android.view.View;

import analytics.AnalyticsLogger;
import app.receivers.AppDialog;

public final class WatchAdClickListener implements View.OnClickListener {
    public final ErrorHandler callback;
    public final AppDialog dialog;
    public final Context context;

    public WatchAdClickListener(Context context, AppDialog appDialog, ErrorHandler errorHandler) {
        this.context = context;
        this.dialog = appDialog;
        this.callback = errorHandler;
    }

    @Override
    public final void onClick(View view) {
        AnalyticsLogger.logEvent(this.context, "DIALOG_REWARD_WATCH_AD");
        // The dialog is dismissed before onWatchAd runs, so the callback works with the dialog
        // already closing.
        this.dialog.dismiss();
        this.callback.onWatchAd();
    }
}
