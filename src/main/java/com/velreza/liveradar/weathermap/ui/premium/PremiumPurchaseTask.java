/*
 * Runnable that fills the premium container once purchase details are available, reaching the
 * screen through the callback's activity field. New users get the banner from showPremiumBanner.
 * Other users get a PremiumSecondView built from the same purchases, which replaces the
 * container's children. Nothing happens when the container is null, and exceptions are logged.
 */
package com.velreza.liveradar.weathermap.ui.premium;

import app.typing.Logger2;

import com.core.adslib.sdk.purchase.AppPurchases;
import com.velreza.liveradar.weathermap.ui.premium.views.PremiumSecondView;

import callbacks.AdLoadCallback;

public final class PremiumPurchaseTask implements Runnable {
    public final AdLoadCallback activityRef;
    public final AppPurchases purchases;

    public PremiumPurchaseTask(AdLoadCallback premiumActivity, AppPurchases appPurchases) {
        this.activityRef = premiumActivity;
        this.purchases = appPurchases;
    }

    @Override
    public final void run() {
        AdLoadCallback premiumActivity = this.activityRef;
        try {
            // The callback's activity is cast to PremiumActivity, so it must come from that
            // screen. A null container, as left by unbind, skips all work.
            if (((PremiumActivity) premiumActivity.activity).frContainerPremium != null) {
                boolean isNewUser = ((PremiumActivity) premiumActivity.activity).isNewUser;
                AppPurchases appPurchases = this.purchases;
                if (isNewUser) {
                    PremiumActivity.showPremiumBanner((PremiumActivity) premiumActivity.activity, appPurchases);
                    return;
                }
                PremiumSecondView premiumSecondView = new PremiumSecondView(((PremiumActivity) premiumActivity.activity).activity, appPurchases);
                ((PremiumActivity) premiumActivity.activity).frContainerPremium.removeAllViews();
                ((PremiumActivity) premiumActivity.activity).frContainerPremium.addView(premiumSecondView);
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }
}
