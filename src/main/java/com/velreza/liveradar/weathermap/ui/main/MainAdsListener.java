/*
 * Runs the follow-up work for an ad popup shown from MainActivity, with kind choosing between two
 * flows. Kind 0 is tied to the Currently tab. On close it logs the click, loads that tab's data,
 * selects tab 0 and restores the top and bottom bars with margins of 8 dp and 4 dp. On preload it
 * only calls adManager.initPopupInApp(). Any other kind opens the radar tab on close; on preload
 * it bumps KEY_COUNT_POPUP_RADAR, sets AppConfig.popupShown and then initialises the popup.
 */
package com.velreza.liveradar.weathermap.ui.main;

import android.view.View;

import analytics.AnalyticsLogger;

import com.core.adslib.sdk.OnAdsPopupListenner;

import app.data.holder.AppConfig;

import app.weather.helpers.AppUtils;

import prefs.PreferenceUtils;

import app.util.MultiRoleHelper;

public final class MainAdsListener implements OnAdsPopupListenner {
    public final int kind;
    public final MainActivity activity;

    public MainAdsListener(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onAdsClose() {
        int i = this.kind;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                AnalyticsLogger.logEvent(mainActivity.activity, "ACTION_CLICK_TAB_CURRENTLY");
                mainActivity.loadTabData("TAG_CURRENTLY", mainActivity.addresses);
                mainActivity.updateTabSelection(0);
                mainActivity.rlTopMain.setVisibility(View.VISIBLE);
                mainActivity.viewBottomBar.setVisibility(View.VISIBLE);
                AppUtils.setLayoutMargins(mainActivity.rlMainContainer, AppUtils.dpToPx(8.0f), AppUtils.dpToPx(4.0f));
                return;
            default:
                int tab = MainActivity.TAB_RADAR;
                mainActivity.openRadarTab();
                return;
        }
    }

    @Override
    public final void onPreloadIfNeed() {
        int i = this.kind;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                mainActivity.adManager.initPopupInApp();
                return;
            default:
                MainActivity activity2 = mainActivity.activity;
                MultiRoleHelper.getInstance().getClass();
                // Read, increment, write of the stored counter: a stored 2 becomes 3, and a
                // missing key starts from 0, so the first preload stores 1.
                int i2 = PreferenceUtils.getPreferences(activity2).getInt("KEY_COUNT_POPUP_RADAR", 0);
                MultiRoleHelper.getInstance().getClass();
                MultiRoleHelper.putIntPref(activity2, i2 + 1, "KEY_COUNT_POPUP_RADAR");
                AppConfig.popupShown = true;
                mainActivity.adManager.initPopupInApp();
                return;
        }
    }
}
