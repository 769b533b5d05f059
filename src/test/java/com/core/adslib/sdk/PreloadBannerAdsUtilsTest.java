package com.core.adslib.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The preloaders under no fill: the banner one (flag 3) asks AdMob first and falls back to the FAN
 * placements, and ends with no banner stored and nothing shown; the FAN interstitial one ends its
 * placement list, and a show hands straight back to the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class PreloadBannerAdsUtilsTest {

    @Test
    public void admobThenFanNoFillEndsWithoutABanner() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PreloadBannerAdsUtils_3_4 preload = new PreloadBannerAdsUtils_3_4(3);
        preload.initPreloadAds();
        assertFalse(preload.isFinishLoadAds);

        ShadowLooper.idleMainLooper();
        assertTrue(preload.isFinishLoadAds);
        assertNull(ConstantAds.publisherAdView);
        assertNull(ConstantAds.adViewFb);

        FrameLayout container = new FrameLayout(activity);
        preload.showBannerAdsPreload(activity, activity.getLifecycle(), container);
        ShadowLooper.idleMainLooper();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void fanInterstitialNoFillClosesAtOnce() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PreloadFacebookIntertitialsAdsUtils preload = new PreloadFacebookIntertitialsAdsUtils();
        preload.init();
        ShadowLooper.idleMainLooper();
        assertTrue(preload.isFinishLoadAds);
        assertNull(ConstantAds.intertialFANInApp);

        final int[] closed = {0};
        preload.showInterstitialAds(activity, new OnAdsPopupListenner() {
            @Override public void onAdOpened() { }
            @Override public void onAdsClose() { closed[0]++; }
            @Override public void onPreloadIfNeed() { }
        });
        assertEquals(1, closed[0]);
    }
}
