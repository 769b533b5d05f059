/*
 * Builds an exit-confirmation dialog with an optional native ad and shows it, or finishes the
 * activity directly. The constructor does all the setup. It inflates the content and applies the
 * title, starts the ad load when the exit-ads flag is on, and creates a non-cancelable dialog with
 * "Exit" and "Cancel" buttons. showDialog checks a second flag to choose between showing the
 * dialog and finishing immediately.
 */
package com.core.adslib.sdk.viewcustom;

import android.content.DialogInterface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Lifecycle;

import app.receivers.SplashActivityScreen;

import com.core.adslib.sdk.AdManager;
import com.core.adslib.sdk.crossads.CrossTrackingListenner;
import com.core.adslib.sdk.openbeta.AdsTestUtils;

import app.ads.lib.res.ResourceId;
import app.ads.lib.res.ResourceLayout;
import app.ads.lib.res.ResourceStyle;

public class OneDialogExitAdsUtils {

    public SplashActivityScreen mContext;
    public Lifecycle mLifecycle;
    public CrossTrackingListenner mListenner;
    public AlertDialog.Builder mBuilder;
    public AlertDialog mAlertDialog;
    public OneNativeContainer nativeContainer;
    public TextView textViewTitle;

    public OneDialogExitAdsUtils(SplashActivityScreen context, Lifecycle lifecycle, String title, CrossTrackingListenner listenner) {
        mContext = context;
        mLifecycle = lifecycle;
        mListenner = listenner;

        // The dialog theme is applied through the builder, so it covers the custom content view
        // set below.
        mBuilder = new AlertDialog.Builder(context, ResourceStyle.ThemeDialogExit);
        LayoutInflater inflater = context.getLayoutInflater();
        // Inflated with no parent because the dialog, not an existing view group, hosts this
        // content.
        View view = inflater.inflate(ResourceLayout.layout_dialog_exitads, null);

        nativeContainer = view.findViewById(ResourceId.dialog_container_native);
        textViewTitle = view.findViewById(ResourceId.dialog_title);

        // A null or empty title leaves whatever text the layout defines.
        if (title != null && !title.isEmpty()) {
            textViewTitle.setText(title);
        }

        // Custom content view of the dialog
        mBuilder.setView(view);

        // The ad load starts at construction, before showDialog, and receives the constructor's
        // listener. A later setTrackingListenner only changes the stored field, not the listener
        // AdManager already holds.
        if (AdsTestUtils.getIs_show_exit_ads(context)) {
            AdManager manager = new AdManager(context, lifecycle, listenner);
            manager.initNativeExitHome(nativeContainer, ResourceLayout.layout_adsnative_google1,
                    ResourceLayout.layout_adsnative_facebook_high);
        }

        // Positive button: close the dialog, then finish and quit the process
        mBuilder.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Finishing and exiting are posted 300 ms later on the current thread's looper, so
                // the dismissal is handled before the activity is finished and the process stops.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        context.finish();
                        System.exit(0);
                    }
                }, 300);
            }
        });

        // Negative button: just close the dialog
        mBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        mAlertDialog = mBuilder.create();
        // Non-cancelable means back presses and outside touches do not close it; only the two
        // buttons do.
        mAlertDialog.setCancelable(false);

    }

    public void setTrackingListenner(CrossTrackingListenner listenner) {
        mListenner = listenner;
    }

    public void showDialog() {
        try {
            // When the exit-dialog flag is off, the activity finishes at once without asking and
            // without the process exit that the "Exit" button performs.
            if (AdsTestUtils.getIs_show_exit_dlg(mContext) == true) {
                if (mAlertDialog != null) {
                    mAlertDialog.show();
                }
            } else {
                mContext.finish();
            }
        } catch (Exception error) {
            error.printStackTrace();
        }
    }
}
