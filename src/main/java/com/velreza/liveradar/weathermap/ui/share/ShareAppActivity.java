/*
 * Runs a three-step invite screen in which each press of the invite button increments a persisted
 * share counter. The first three presses open the system share chooser, and from the third press
 * on a StepView advances through steps 0, 1 and 2. The current step is persisted under
 * KEY_SHARE_STEP and restored in initViews. Finishing the last step resets the counter and the
 * step, records the current time through RoomDbUtils, destroys ads and schedules a DelayedTask one
 * second later.
 */
package com.velreza.liveradar.weathermap.ui.share;

import app.typing.Logger2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.binding.BindView;
import butterknife.OnClick;

import com.core.adslib.sdk.ConstantAds;
import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.ui.customviews.step.StepView;

import app.base.BaseActivity;

import analytics.AnalyticsLogger;

import storage.RoomDbUtils;

import app.receivers.NavigationClickListener;

import tasks.DelayedTask;

public class ShareAppActivity extends BaseActivity {
    @BindView
    StepView stepView;
    @BindView
    TextView btnInviteNow;
    @BindView
    Toolbar toolbar;

    /**
     * Assigned in initViews, and onShareFriendNow uses it for preferences and strings, so
     * initViews must run before the first click.
     */
    public ShareAppActivity activity;
    public int shareCount = 0;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_share;
    }

    @Override
    public final void handleBackPress() {
         finish();
    }

    @Override
    public final void initViews() {

        activity = ShareAppActivity.this;

        int stepDisable = 0;
        int stepShare = 0;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        try {
            // getInt throws ClassCastException if the key holds a non-int value; the catch logs it
            // and leaves the step at 0.
            stepShare = preferences.getInt("KEY_SHARE_STEP", stepDisable);
        } catch (Exception e) {
            Logger2.logError(e);
        }
        Logger2.log("onViewCreated :: " + stepShare);
        stepView.moveToStep(stepShare, true);
    }

    @OnClick
    public void onShareFriendNow(){
        int shareCountNow = 0;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        try {
            shareCountNow = preferences.getInt("KEY_SHARE_COUNT_ACTIVE", 0);
        } catch (Exception e) {
            Logger2.logError(e);
        }
        // Trace: stored values 0, 1 and 2 give shareCount 1, 2 and 3. Presses 1 and 2 take the
        // else branch, which shares and then stores. Press 3 stores 3, shares, and then enters the
        // step logic. Later presses advance steps without sharing.
        shareCount = shareCountNow + 1;
        if (shareCount == 3) {
            RoomDbUtils.putValue(activity, "KEY_SHARE_COUNT_ACTIVE", shareCount);
            shareAppLink();
        }
        if (shareCount >= 3) {
            // This unconditional write of step 1 is overwritten below when the view is already at
            // step 1 or beyond.
            RoomDbUtils.putValue(activity, "KEY_SHARE_STEP", 1);
            if (stepView.getCurrentStep() == 0) {
                AnalyticsLogger.logEvent(activity, "EVENT_SHARE_STEP_0");
                RoomDbUtils.putValue(activity, "KEY_SHARE_STEP", 1);
                stepView.moveToStep(1, true);
                btnInviteNow.setText(activity.getString(R.string.str_share_next));
            } else if (stepView.getCurrentStep() == 1) {
                AnalyticsLogger.logEvent(activity, "EVENT_SHARE_STEP_1");
                RoomDbUtils.putValue(activity, "KEY_SHARE_STEP", 2);
                stepView.moveToStep(2, true);
                btnInviteNow.setText(activity.getString(R.string.str_done));
                btnInviteNow.setBackgroundResource(R.drawable.selector_ripple_orange);
            } else {
                // Final step: counter and step go back to 0 so the flow restarts next time, the
                // time is stored, ads are destroyed, and DelayedTask with code 3 is posted after
                // 1000 ms on the current thread's looper.
                AnalyticsLogger.logEvent(activity, "EVENT_SHARE_STEP_2");
                btnInviteNow.setText(activity.getString(R.string.str_done));
                btnInviteNow.setBackgroundResource(R.drawable.selector_ripple_orange);
                RoomDbUtils.putValue(activity, "KEY_SHARE_COUNT_ACTIVE", 0);
                RoomDbUtils.putValue(activity, "KEY_SHARE_STEP", 0);
                long currentTimeMills = System.currentTimeMillis();
                RoomDbUtils.putTime(activity, currentTimeMills);
                ShareAppActivity target = activity;
                ConstantAds.destroyAds();
                new Handler().postDelayed(new DelayedTask(target, 3), 1000L);
            }
        } else {
            shareAppLink();
            RoomDbUtils.putValue(activity, "KEY_SHARE_COUNT_ACTIVE", shareCount);
        }
    }

    @Override
    public final void setupListeners() {
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 13));
    }

    public final void shareAppLink() {
        String titleAppShare = ShareAppActivity.this.getString(R.string.app_name);
        String titleFirst = ShareAppActivity.this.getString(R.string.title_dowload);
        String url = ShareAppActivity.this.getString(R.string.youtube_share_title);
        // Html.fromHtml parses the anchor, and String.valueOf keeps only its visible text; the
        // anchor text repeats the store address, so the link survives in the plain-text extra.
        Spanned info = Html.fromHtml(titleFirst + " " + url + ": "
                + "<a href=https://play.google.com/store/apps/details?id=com.velreza.liveradar.weathermap>https://play.google.com/store/apps/details?id=com.velreza.liveradar.weathermap. </a>");
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_SUBJECT, titleAppShare);
        intent.putExtra(Intent.EXTRA_TEXT, String.valueOf(info));
        intent.setType("text/plain");
        startActivity(Intent.createChooser(intent, ShareAppActivity.this.getString(R.string.send_to)));
    }
}
