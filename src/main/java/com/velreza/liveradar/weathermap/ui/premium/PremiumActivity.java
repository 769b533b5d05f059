/*
 * Premium purchase screen. initViews reads whether the screen was opened at app launch and whether
 * the user is new. setupListeners creates the ad manager, prepares an exit popup for
 * non-purchasers, records that the screen was shown and requests product details; their callback
 * later fills the container. A successful purchase stores purchase flags, destroys ads and posts a
 * task one second later. A failed purchase and the back action both go through closePremium, which
 * either finishes (starting MainActivity when opened at launch) or shows an exit popup.
 */
package com.velreza.liveradar.weathermap.ui.premium;

import app.typing.Logger2;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.core.adslib.sdk.AdManager;
import com.core.adslib.sdk.ConstantAds;
import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.core.adslib.sdk.purchase.AppPurchases;
import com.core.adslib.sdk.purchase.QPurchasesUpdatedListener;
import com.core.adslib.sdk.purchase.QonversionUtils;
import com.google.firebase.messaging.f0_2;
import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.ui.main.MainActivity;

import weather.AccurateWeatherMerger;

import app.base.BaseActivity;

import app.util.MultiRoleHelper;

import app.premium.promo.PremiumBannerView;
import app.premium.promo.PremiumCallbacks;

import callbacks.AdLoadCallback;

public class PremiumActivity extends BaseActivity implements PremiumCallbacks, QPurchasesUpdatedListener {
    public static final int ZERO = 0;

    @BindView(R.id.fr_container_premium)
    FrameLayout frContainerPremium;

    public boolean isAppOpen = false;

    public boolean isNewUser = false;

    public PremiumActivity activity;

    public AdManager adManager;

    /**
     * Builds the new-user banner by filling three price pairs from the purchase details: sale
     * price over regular price for the monthly, yearly and one-time options. It sets the texts,
     * calls initViews only after every field is assigned, fades the view in from 0.1 to full alpha
     * over 2.5 s, and replaces whatever the container held. Any exception is logged instead of
     * propagating.
     */
    public static void showPremiumBanner(PremiumActivity premiumActivity, AppPurchases appPurchases) {
        try {
            FrameLayout frameLayout = premiumActivity.frContainerPremium;
            // The container is null after unbind.
            if (frameLayout != null) {
                frameLayout.setVisibility(0);
            }
            PremiumBannerView premiumBannerView = new PremiumBannerView(premiumActivity);
            premiumBannerView.footnoteValue = "- " + premiumActivity.getPolicyText();
            premiumBannerView.premiumCallbacks = premiumActivity;
            premiumBannerView.priceTextOne = appPurchases.priceSubscriptionMonthlySale;
            premiumBannerView.strikePriceOne = appPurchases.priceSubscriptionMonthly;
            premiumBannerView.priceTextTwo = appPurchases.priceSubscriptionYearlySale;
            premiumBannerView.strikePriceTwo = appPurchases.priceSubscriptionYearly;
            premiumBannerView.priceTextThree = appPurchases.priceProductSale;
            premiumBannerView.strikePriceThree = appPurchases.priceProduct;
            premiumBannerView.titleValue = "";
            premiumBannerView.badgePrefix = premiumActivity.activity.getString(R.string.txt_discount_badge);
            premiumBannerView.footerValue = premiumActivity.activity.getString(R.string.txt_premium_footer);
            premiumActivity.activity.getString(R.string.txt_premium_feels).replace("%1$s°", "");
            premiumBannerView.initViews();
            premiumBannerView.setTextBtnPolicy(premiumActivity.activity.getString(R.string.txt_privacy_policy));
            premiumBannerView.setTextBtnRestore(premiumActivity.activity.getString(R.string.txt_restore));
            AlphaAnimation alphaAnimation = new AlphaAnimation(0.1f, 1.0f);
            alphaAnimation.setDuration(2500);
            // Keeps the view fully opaque after the animation ends.
            alphaAnimation.setFillAfter(true);
            premiumBannerView.setAnimation(alphaAnimation);
            premiumActivity.frContainerPremium.removeAllViews();
            premiumActivity.frContainerPremium.addView(premiumBannerView);
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    /**
     * setFlags replaces any existing flags. KEY_APP_OPEN later decides whether closing starts
     * MainActivity.
     */
    public static Intent createIntent(Context context, boolean isAppOpen) {
        Intent intent = new Intent(context, PremiumActivity.class);
        intent.setFlags(268435456);
        intent.putExtra("KEY_APP_OPEN", isAppOpen);
        return intent;
    }

    /**
     * Builds an HTML string from resources: the subscription and manage text, an anchor around the
     * subscriptions label, then the end text.
     */
    public final String getPolicyText() {
        String link = "<a href=https://support.google.com/googleplay/answer/2479637>" + this.activity.getString(R.string.txt_google_play_subscriptions) + "</a>";
        return "- " + this.activity.getString(R.string.txt_policy_subscription) + this.activity.getString(R.string.txt_policy_manage) + " " + link + " " + this.activity.getString(R.string.txt_policy_end);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_premium;
    }

    @Override
    public final void handleBackPress() {
        closePremium(this.isAppOpen);
    }

    @Override
    public final void initViews() {
        this.activity = this;
        // Both values default to false when the extras are absent; createIntent only sets
        // KEY_APP_OPEN.
        this.isAppOpen = getIntent().getBooleanExtra("KEY_APP_OPEN", false);
        this.isNewUser = getIntent().getBooleanExtra("KEY_NEW_USER", false);
    }

    @Override
    public final void onPurchasesUpdated(boolean purchased) {
        if (purchased) {
            // Both purchase flags are saved before ads are destroyed and before the task is posted
            // to run one second later.
            MultiRoleHelper.getInstance().putBooleanPref(this, "IS_REALTIME_DATA_PURCHASE", true);
            MultiRoleHelper.getInstance().putBooleanPref(this, "IS_APP_PURCHASE", true);
            ConstantAds.destroyAds();
            new Handler().postDelayed(new f0_2(this, 9), 1000);
            return;
        }
        // A false result closes the screen the same way as the back action.
        closePremium(this.isAppOpen);
    }

    @Override
    public final void setupListeners() {
        this.adManager = new AdManager(this, getLifecycle());
        // The exit popup is prepared only for users without an in-app purchase.
        if (!AdsTestUtils.isInAppPurchase(this.activity)) {
            this.adManager.initPopupInAppExit();
        }
        MultiRoleHelper.getInstance().putBooleanPref(this.activity, "KEY_FIRST_PREMIUM_DISPLAYED", true);
        // Product details arrive later through the callback, which hands them to the code that
        // fills the container.
        QonversionUtils.getProductDetail(new AdLoadCallback(this, 20));
    }

    /**
     * When there is no ad manager yet, or openMain is true, the screen finishes and starts
     * MainActivity if openMain is set. Only an existing ad manager with openMain false shows the
     * back popup, and this method does not finish in that case.
     */
    public final void closePremium(boolean openMain) {
        AdManager adManager = this.adManager;
        if (adManager == null) {
            if (openMain) {
                finish();
                Intent intent = new Intent(this.activity, MainActivity.class);
                intent.addFlags(268435456);
                startActivity(intent);
                return;
            }
            finish();
        } else if (openMain) {
            finish();
            Intent intent2 = new Intent(this.activity, MainActivity.class);
            intent2.addFlags(268435456);
            startActivity(intent2);
        } else {
            adManager.showPopupInappWithTypeCameraBack(new AccurateWeatherMerger(this, 23));
        }
    }
}
