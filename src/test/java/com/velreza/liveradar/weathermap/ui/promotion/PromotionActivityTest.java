/*
 * Tests for PromotionActivity's check-in logic. Past visits are seeded as a Gson-encoded list of
 * DayItem timestamps under KEY_DATE_LOGIN before the activity starts. A first start with nothing
 * stored records today alone, marks the last day slot, leaves the unlock time unset and sends
 * Detail to PremiumActivity. With five stored visits, the unlock button stores a time, empties the
 * visit list and, after a short delay, opens MainActivity and finishes.
 */
package com.velreza.liveradar.weathermap.ui.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.ui.main.MainActivity;
import com.velreza.liveradar.weathermap.ui.premium.PremiumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import model.DayItem;
import prefs.PreferenceUtils;

/** The daily check-in screen: the week strip, the stored visits, the unlock after five days. */
@RunWith(RobolectricTestRunner.class)
public class PromotionActivityTest {

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Stores visits on the given days back from today. */
    private static void visited(int... daysBack) {
        List<DayItem> days = new ArrayList<>();
        for (int back : daysBack) {
            DayItem day = new DayItem();
            // One day is 86,400,000 ms. The L suffix makes the product a long, so a large count
            // such as 25 days (2,160,000,000 ms) cannot overflow int.
            day.time = System.currentTimeMillis() - back * 86400000L;
            days.add(day);
        }
        // apply() updates the in-memory preferences at once, so the activity built next reads the
        // seeded list.
        PreferenceUtils.getPreferences(app()).edit().putString("KEY_DATE_LOGIN", new Gson().toJson(days)).apply();
    }

    @Test
    public void firstVisitMarksTodayOnlyAndTheUnlockWaits() {
        PromotionActivity activity = Robolectric.buildActivity(PromotionActivity.class).setup().get();
        assertEquals(1, activity.activeDayCount);
        // Today lands on btnDay7, the strip's last slot, while btnDay1 gets no background at all.
        assertEquals(R.drawable.bg_day_checked, shadowOf(activity.btnDay7.getBackground()).getCreatedFromResId());
        assertNull(activity.btnDay1.getBackground());
        assertEquals(1, new Gson().fromJson(PreferenceUtils.getPreferences(app()).getString("KEY_DATE_LOGIN", ""),
                DayItem[].class).length);
        activity.btnUnlockFeatures.performClick();
        // 0 is the read default, so this shows that unlocking with one day stored wrote nothing.
        assertEquals(0L, PreferenceUtils.getPreferences(app()).getLong("KEY_TIME_UNLOCK_FEATURE", 0L));
        activity.findViewById(R.id.btnDetail).performClick();
        assertEquals(PremiumActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fiveDaysUnlockTheFeaturesAndReturnToMain() {
        // Five past visits, one of them nine days back. With today's start the count is expected
        // to be exactly 5.
        visited(1, 2, 3, 6, 9);
        PromotionActivity activity = Robolectric.buildActivity(PromotionActivity.class).setup().get();
        assertEquals(5, activity.activeDayCount);
        activity.btnUnlockFeatures.performClick();
        assertTrue(PreferenceUtils.getPreferences(app()).getLong("KEY_TIME_UNLOCK_FEATURE", 0L) > 0);
        // After unlocking, the stored visit list is an empty string, not removed; a null default
        // would show a missing key.
        assertEquals("", PreferenceUtils.getPreferences(app()).getString("KEY_DATE_LOGIN", null));
        // The move to MainActivity is posted with a delay of no more than 1.1 s, so the looper
        // clock is advanced past it before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
