/*
 * Tests that build PremiumActivity from its own createIntent with a KEY_NEW_USER extra added, then
 * check the one view the activity placed in frContainerPremium. A new user gets a
 * PremiumBannerView; anyone else gets a PremiumSecondView with the monthly plan showing.
 */
package com.velreza.liveradar.weathermap.ui.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.velreza.liveradar.weathermap.ui.premium.views.PremiumSecondView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.premium.promo.PremiumBannerView;

/** Once the product list arrives the premium screen shows its offer: the banner to new users, else the plans. */
@RunWith(RobolectricTestRunner.class)
public class PremiumActivityTest {

    private static PremiumActivity start(boolean newUser) {
        Intent intent = PremiumActivity.createIntent(RuntimeEnvironment.getApplication(), false)
                .putExtra("KEY_NEW_USER", newUser);
        PremiumActivity activity = Robolectric.buildActivity(PremiumActivity.class, intent).setup().get();
        // Runs the queued main-thread tasks so the container's content is in place before the
        // tests inspect it.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void returningUserSeesThePlans() {
        PremiumActivity activity = start(false);
        assertEquals(1, activity.frContainerPremium.getChildCount());
        PremiumSecondView plans = (PremiumSecondView) activity.frContainerPremium.getChildAt(0);
        // isShown is true only if this view and every ancestor are visible, so this also proves
        // the container is not hidden.
        assertTrue(plans.findViewById(com.velreza.liveradar.weathermap.R.id.tvSubscriptionMonthly).isShown());
    }

    @Test
    public void newUserSeesTheBanner() {
        PremiumActivity activity = start(true);
        assertEquals(1, activity.frContainerPremium.getChildCount());
        assertTrue(activity.frContainerPremium.getChildAt(0) instanceof PremiumBannerView);
        assertTrue(activity.frContainerPremium.isShown());
    }
}
