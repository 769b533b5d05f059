/*
 * Launch screen that decides when to hand off to MainActivity around consent gathering, ad SDK
 * setup and app-open ads. onCreate counts app opens and sends purchasers straight to main. For
 * everyone else it starts the consent flow or hands the progress bar to AppOpenManager,
 * initializes mobile ads once, and spins a loading icon. goToMainIfReady and onResume both decide
 * whether to open main, using AppOpenManager's static flags together with splashShown and
 * isReadyToOpen, so the handoff can happen when the splash finishes or when the user returns after
 * an ad or after backgrounding.
 */
package com.velreza.liveradar.weathermap.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.core.adslib.sdk.common.appflyers.AppFlyerTrackUtils;
import com.core.adslib.sdk.openbeta.AdsIdConstants;
import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.core.adslib.sdk.openbeta.AppOpenManager;
import com.core.adslib.sdk.openbeta.BaseOpenApplication;
import com.core.adslib.sdk.openbeta.GoogleMobileAdsConsentManager;
import com.core.adslib.sdk.purchase.QonversionUtils;
import com.google.firebase.messaging.f0_2;
import com.velreza.liveradar.weathermap.BaseApplication;
import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.ui.main.MainActivity;

import app.receivers.SplashActivityScreen;

import dispatch.TaskDispatcher;

import app.data.holder.AppDataHolder;

import java.util.concurrent.atomic.AtomicBoolean;

import helpers.ChannelHelper;

import prefs.PrefsProvider;

import prefs.PreferenceUtils;

/**
 * @noinspection deprecation
 */
public class SplashActivity extends SplashActivityScreen {
    /**
     * getAndSet in initMobileAds lets only the first call through; repeated calls just log and
     * return.
     */
    public final AtomicBoolean mobileAdsInitCalled = new AtomicBoolean(false);

    public SplashActivity activity;
    public ImageView logoView;
    public ProgressBar progressBar;
    public ImageView loadingIconView;
    /**
     * Set once goToMainIfReady runs; after that onBackPressed allows leaving and onResume opens
     * main.
     */
    public boolean splashShown = false;
    public GoogleMobileAdsConsentManager consentManager;
    /**
     * Read only in onResume, in the case where open-beta rules apply and an app-open ad has
     * loaded.
     */
    public boolean isReadyToOpen = false;

    @Override
    public final void attachBaseContext(Context newBase) {
        // attachBaseContext runs before onCreate, so the context returned by
        // ChannelHelper.wrapContext is the base for the whole activity.
        super.attachBaseContext(ChannelHelper.wrapContext(newBase));
    }

    /**
     * Outcomes: in the foreground with main not yet opened, it waits while an app-open ad is
     * showing and opens main otherwise. In the foreground with main already flagged open, it opens
     * main. In the background it does nothing and leaves the handoff to onResume through
     * splashShown.
     */
    public final void goToMainIfReady() {
        splashShown = true;
        if (!AppOpenManager.isAppIsInBackground() && !AppOpenManager.isIsOpenMainActity()) {
            if (BaseOpenApplication.getAppOpenManager() != null && AppOpenManager.isIsShowingAds()) {
                AdsTestUtils.logs("SplashBaseActivity", "AppOpen isIsShowingAd TRUE");
            } else {
                AdsTestUtils.logs("SplashBaseActivity", "AppOpen only 1 show open normal");
                if (!AppOpenManager.isAppIsInBackground()) {
                    openMainActivity();
                }
            }
        } else {
            AdsTestUtils.logs("SplashBaseActivity", "Splash Dispose Error");
            if (!AppOpenManager.isAppIsInBackground()) {
                openMainActivity();
            }
        }
    }

    public final void initMobileAds() {
        if (mobileAdsInitCalled.getAndSet(true)) {
            AdsTestUtils.logs("isMobileAdsInitializeCalled: ");
            return;
        }
        // Initialize the Mobile Ads SDK.
        AdsTestUtils.logs("initOpenAdsBeta: MobileAds :: initialize");
        new Thread(new f0_2(this, 8)).start();
        // If the static instance has not been set, one is constructed here so that loadAd has a
        // receiver.
        if (BaseApplication.instance == null) {
            BaseApplication.instance = new BaseApplication();
        }
        BaseApplication.instance.loadAd(this);
    }

    public final void openMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // Finishing removes the splash from the back stack, so Back from main does not return
        // here.
        finish();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent returning the newest launch intent.
        setIntent(intent);
    }
    @Override
    public final void onBackPressed() {
        // Back is ignored until the splash has finished or an ad is on screen.
        if (AppOpenManager.isIsShowingAds() || splashShown) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        // When the launcher starts this activity on top of an existing task, finishing it returns
        // the user to that task instead of stacking a second splash.
        if (!isTaskRoot()
                && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)
                && Intent.ACTION_MAIN.equals(getIntent().getAction())) {
            finish();
            return;
        }
        activity = this;
        logoView = (ImageView) findViewById(R.id.adImageView);
        progressBar = findViewById(R.id.progress_bar);
        loadingIconView = (ImageView) findViewById(R.id.loadingIconView);
        QonversionUtils.checkUserEntitlements(this);
        AppFlyerTrackUtils.registerConversionListener(this);
        logoView.setImageResource(R.drawable.logo_white);
        PrefsProvider.getInstance();
        // The count is read before the increment, so the first launch stores 1 but passes 0 to
        // setCountOpenApp; commit writes synchronously.
        int countOpenApp = PreferenceUtils.getPrefs(activity).getInt("COUNT_OPEN_APP", 0);
        PrefsProvider.getInstance();
        SharedPreferences.Editor editor = PreferenceUtils.getPrefs(activity).edit();
        editor.putInt("COUNT_OPEN_APP", countOpenApp + 1);
        editor.commit();
        AdsTestUtils.setCountOpenApp(activity, countOpenApp);
        boolean isInAppPurchase = AdsTestUtils.isInAppPurchase(this);
        // Purchasers skip consent, ad setup and the loading animation.
        if (isInAppPurchase) {
            openMainActivity();
         } else {
            progressBar.setMax(100);
            progressBar.setIndeterminate(false);
            BaseOpenApplication.getAppOpenManager().clearDataBeforeInitSplash();
            consentManager = GoogleMobileAdsConsentManager.getInstance(this.getApplicationContext());
            // Only EU network countries go through the consent check, which receives the progress
            // bar through TaskDispatcher; elsewhere AppOpenManager gets the bar wrapped in
            // AppDataHolder.
            if (AdsTestUtils.isNetworkCountryInEU(this.getApplicationContext())) {
                consentManager.gatherConsentRechecktoShow(this, AdsIdConstants.Admob_APP_ID, new TaskDispatcher(this, 12,
                        progressBar));
            } else {
                BaseOpenApplication.getAppOpenManager().setProgressBarView(new AppDataHolder(this,
                        progressBar , 22));
            }
            // Ads start here only when consent already allows requests or the country is outside
            // the EU; otherwise onCreate leaves them uninitialized.
            if (consentManager.canRequestAds() || !AdsTestUtils.isNetworkCountryInEU(this.getApplicationContext())) {
                AdsTestUtils.logs("initializeMobileAdsSdk from step2");
                AdsTestUtils.logs("SplashBaseActivity", "canRequestAds 5 ");
                initMobileAds();
            }
            // animation cho loadingIconView
            if (loadingIconView != null) {
                // Rotates about the icon's centre, and the linear interpolator keeps the speed
                // constant so repeated turns join without easing.
                RotateAnimation rotate = new RotateAnimation(
                        0, 360,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f
                );
                rotate.setDuration(1500); // 1.5 giây
                rotate.setRepeatCount(Animation.INFINITE); // vòng vô hạn
                rotate.setInterpolator(new LinearInterpolator());
                loadingIconView.startAnimation(rotate);
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        AdsTestUtils.logs("SplashBaseActivity", "Splash OnPause");
        // The flag stays true while the activity is paused and is cleared again in onResume.
        AppOpenManager.setIsAppHasBeenTakenToBackground(true);
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdsTestUtils.logs("SplashBaseActivity", "Splash OnResume");
        AppOpenManager.setIsAppHasBeenTakenToBackground(false);
        // Waits while an app-open ad is showing. Otherwise main opens once it is flagged open or
        // the splash has finished, except that when open-beta rules apply and an app-open ad has
        // loaded, isReadyToOpen alone decides.
        if (BaseOpenApplication.getAppOpenManager() != null && AppOpenManager.isIsShowingAds()) {
            AdsTestUtils.logs("SplashBaseActivity isIsShowingAd");
        } else if (!AdsTestUtils.getAllCaseShowOpenBeta()) {
            if (AppOpenManager.isIsOpenMainActity() || splashShown) {
                openMainActivity();
            }
        } else {
            AdsTestUtils.logs("SplashBaseActivity fail this case"
                    + AppOpenManager.isIsAppOpenLoaded() + " >"
                    + AppOpenManager.isIsOpenMainActity() + " >" + splashShown);
            if (!AppOpenManager.isIsAppOpenLoaded()) {
                if (AppOpenManager.isIsOpenMainActity() || splashShown) {
                    openMainActivity();
                }
            } else if (isReadyToOpen) {
                openMainActivity();
            }
        }
    }
}
