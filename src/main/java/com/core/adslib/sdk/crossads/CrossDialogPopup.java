/*
 * Wraps a CrossPopupView in a cancelable dialog with a light, no-title theme, built once in the
 * constructor. initCrossData fills the popup view and stores the entity used to tag tracking
 * actions. showDialog opens the dialog and reports CROSS_POPUP_DISPLAY_ plus the id. The popup
 * view's onClose dismisses the dialog and reports CROSS_POPUP_CLOSE_ plus the id.
 */
package com.core.adslib.sdk.crossads;

import com.velreza.liveradar.weathermap.R;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.core.adslib.sdk.crossads.widget.CrossPopupView;

public class CrossDialogPopup {
    public Activity mContext;
    public AlertDialog.Builder mBuilder;
    public AlertDialog mAlertDialog;
    public CrossTrackingListenner mListenner;
    public CrossPopupView crossPopupView;
    public CrossEntity mCrossEntity;

    public CrossDialogPopup(Activity mContext) {
        this.mContext = mContext;
        mBuilder = new AlertDialog.Builder(mContext, android.R.style.Theme_Light_NoTitleBar);
        LayoutInflater inflater = mContext.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.cross_dialog_popup, null);
        crossPopupView = dialogView.findViewById(R.id.crossPopupView);
        mBuilder.setView(dialogView);
        mAlertDialog = mBuilder.create();
        // Cancelable, so back dismisses the dialog. That path does not go through the onClose
        // callback below, so it reports no close action.
        mAlertDialog.setCancelable(true);
        // The callback reads mListenner and mCrossEntity when it fires, so setListenner and
        // initCrossData calls made after construction still take effect.
        crossPopupView.setPopupListenner(new CrossPopupView.PopupListenner() {
            @Override
            public void onClose() {
                if (mAlertDialog != null) {
                    mAlertDialog.dismiss();
                }
                if (mListenner != null
                        && mCrossEntity != null) {
                    try {
                        String action = "CROSS_POPUP_CLOSE_" + mCrossEntity.id;
                        mListenner.onCloseView(action);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public void setListenner(CrossTrackingListenner mListenner) {
        this.mListenner = mListenner;
    }

    public void initCrossData(CrossEntity crossEntity) {
        if (crossEntity == null) return;
        if (crossPopupView != null) {
            this.mCrossEntity = crossEntity;
            // Unlike the exit dialog, this class never hands the listener to the inner popup view;
            // only this class reports events.
            crossPopupView.initCrossPopup(crossEntity);
        }
    }

    public void showDialog() {
        try {
            if (mAlertDialog != null) {
                mAlertDialog.show();
            }
            if (mListenner != null
                    && mCrossEntity != null) {
                try {
                    String action = "CROSS_POPUP_DISPLAY_" + mCrossEntity.id;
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
