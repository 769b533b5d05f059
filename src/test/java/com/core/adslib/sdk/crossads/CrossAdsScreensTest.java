package com.core.adslib.sdk.crossads;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The cross-promotion screens show the stored entries their slots name, and the home opens the list. */
@RunWith(RobolectricTestRunner.class)
public class CrossAdsScreensTest {

    private static void storeOneApp() {
        storeOneApp(new CrossRespose());
    }

    private static void storeOneApp(CrossRespose respose) {
        CrossEntity app = new CrossEntity();
        app.id = 5;
        app.appName = "Storm Tracker";
        respose.adsdata.add(app);
        respose.homeList.add(5);
        respose.otherList.add(5);
        CrossUtils.saveDataInfo(RuntimeEnvironment.getApplication(), respose);
    }

    @Test
    public void homeShowsTheIconsAndOpensTheMoreList() {
        storeOneApp();
        ActivityCrossHomeTest home = Robolectric.buildActivity(ActivityCrossHomeTest.class).setup().get();
        assertEquals(View.VISIBLE, home.crossIconView.getVisibility());
        assertEquals(View.VISIBLE, home.mButtonCrossMore.getVisibility());

        home.mButtonCrossMore.performClick();
        Intent next = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(ActivityCrossMoreList.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void moreListShowsTheStoredOtherApps() {
        storeOneApp();
        ActivityCrossMoreList list = Robolectric.buildActivity(ActivityCrossMoreList.class).setup().get();
        assertEquals(1, list.crossMoreView.rvCrossIcon.getAdapter().getItemCount());
    }

    @Test
    public void aNullEntryInTheStoredDataIsSkipped() {
        CrossRespose respose = new CrossRespose();
        respose.adsdata.add(null);
        storeOneApp(respose);
        ActivityCrossHomeTest home = Robolectric.buildActivity(ActivityCrossHomeTest.class).setup().get();
        assertEquals(View.VISIBLE, home.crossIconView.getVisibility());
        ActivityCrossMoreList list = Robolectric.buildActivity(ActivityCrossMoreList.class).setup().get();
        assertEquals(1, list.crossMoreView.rvCrossIcon.getAdapter().getItemCount());
    }
}
