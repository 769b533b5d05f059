/*
 * Builds a non-cancelable exit dialog around a CrossExitView once, in the constructor, with Exit
 * and Cancel buttons. initCrossData fills and reveals the exit view and records the entity whose
 * id tags each tracking action. showDialog opens the dialog and reports a display action, and
 * Cancel reports a close action. Exit dismisses the dialog and finishes the owning activity after
 * a short delay.
 */
package com.core.adslib.sdk.crossads;

import com.velreza.liveradar.weathermap.R;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.core.adslib.sdk.crossads.widget.CrossExitView;

public class CrossDialogExitUtils {
    public Activity mContext;
    public AlertDialog.Builder mBuilder;
    public AlertDialog mAlertDialog;
    public CrossTrackingListenner mListenner;
    public CrossExitView crossExitView;
    public CrossEntity mCrossEntity;

    public CrossDialogExitUtils(final Activity mContext) {
        this.mContext = mContext;
        mBuilder = new AlertDialog.Builder(mContext, R.style.CrossDialogExit);
        LayoutInflater inflater = mContext.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.cross_dialog_exit, null);
        crossExitView = dialogView.findViewById(R.id.crossExitView);
        mBuilder.setView(dialogView);
        // INVISIBLE rather than GONE keeps the view's space in the dialog until initCrossData
        // supplies an entity.
        crossExitView.setVisibility(View.INVISIBLE);
        mBuilder.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // finish runs 300 ms after the dismiss, on the Handler of the calling thread, so
                // the dialog is dismissed before the activity is finished.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mContext.finish();
                    }
                }, 300);
            }
        });
        mBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (mListenner != null
                        && mCrossEntity != null) {
                    try {
                        // For an entity with id 12 this reports CROSS_EXIT_CLOSE_12. Without an
                        // entity nothing is reported.
                        String action = "CROSS_EXIT_CLOSE_" + mCrossEntity.id;
                        mListenner.onCloseView(action);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        mAlertDialog = mBuilder.create();
        // Back presses and outside touches do not dismiss the dialog; only the two buttons do.
        mAlertDialog.setCancelable(false);
    }

    public void setListenner(CrossTrackingListenner mListenner) {
        this.mListenner = mListenner;
    }

    public void initCrossData(CrossEntity crossEntity) {
        if (crossEntity == null) return;
        if (crossExitView != null) {
            this.mCrossEntity = crossEntity;
            crossExitView.setVisibility(View.VISIBLE);
            crossExitView.initCrossExit(crossEntity);

            // The listener reaches the exit view only if setListenner ran before this method. A
            // later setListenner call updates only this class's own field.
            if (mListenner != null) {
                crossExitView.setListenner(mListenner);
            }
        }
    }

    public void showDialog() {
        try {
            if (mAlertDialog != null) {
                mAlertDialog.show();
            }
            // Without initCrossData the dialog still opens, but with the exit view invisible and
            // no display action reported.
            if (mListenner != null
                    && mCrossEntity != null) {
                try {
                    String action = "CROSS_EXIT_DISPLAY_" + mCrossEntity.id;
                    mListenner.onDisplayView(action);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
