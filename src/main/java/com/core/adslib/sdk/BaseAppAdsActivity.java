package com.core.adslib.sdk;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import app.receivers.SplashActivityScreen;

/**
 * Base of the app's screens that show ads: gives them the short "loading ad" overlay shown while
 * an in-app popup is about to appear.
 */
public abstract class BaseAppAdsActivity extends SplashActivityScreen {
    private Dialog loadingAdsDialog;

    /** Shows a modal spinner over the screen; does nothing when already shown or finishing. */
    public void showLoadingAds() {
        if (isFinishing() || (loadingAdsDialog != null && loadingAdsDialog.isShowing())) {
            return;
        }
        Dialog dialog = new Dialog(this);
        FrameLayout content = new FrameLayout(this);
        ProgressBar progressBar = new ProgressBar(this);
        content.addView(progressBar, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        dialog.setContentView(content);
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        loadingAdsDialog = dialog;
        dialog.show();
    }

    public void hideLoadingAds() {
        if (loadingAdsDialog != null) {
            if (loadingAdsDialog.isShowing()) {
                loadingAdsDialog.dismiss();
            }
            loadingAdsDialog = null;
        }
    }

    public boolean isLoadingAdsShowing() {
        return loadingAdsDialog != null && loadingAdsDialog.isShowing();
    }

    /**
     * Hook for a screen that sets up its ad manager together with revenue tracking. The app's
     * screens (app.base.BaseActivity) turn it off; nothing is set up by default.
     */
    public void initAdManagerWithTracking() {
    }

    @Override
    public void onDestroy() {
        hideLoadingAds();
        super.onDestroy();
    }
}
