/*
 * Shows a seven-day check-in screen. initViews reads the stored list of earlier visit times and
 * appends the current time. It then marks each of the last seven calendar days that has a visit,
 * fills the day labels and checkmarks, and writes the list back. The count of marked days is kept
 * in activeDayCount, which onUnlockFeatures reads later, so initViews must run before a tap on the
 * unlock button can do anything. Five or more marked days change the unlock button's background
 * and let a tap store the current time, reset the visit list, destroy the ads and post a delayed
 * task.
 */
package com.velreza.liveradar.weathermap.ui.promotion;

import app.typing.Logger2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.base.BaseActivity;
import app.base.PresenterCallback;

import butterknife.BindView;
import butterknife.OnClick;

import com.core.adslib.sdk.ConstantAds;
import com.google.gson.Gson;
import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.ui.premium.PremiumActivity;
import com.velreza.liveradar.weathermap.utils.DataUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import promo.PromotionPresenter;
import promo.PromotionView;

import model.DayItem;

import storage.RoomDbUtils;

import utils.DateFormatter;

import tasks.ContextRunnable;

public class PromotionActivity extends BaseActivity implements PromotionView {
    public static final int DEFAULT_COUNT = 0;
    @BindView(R.id.btnDay1)
    FrameLayout btnDay1;
    @BindView(R.id.btnDay2)
    FrameLayout btnDay2;
    @BindView(R.id.btnDay3)
    FrameLayout btnDay3;
    @BindView(R.id.btnDay4)
    FrameLayout btnDay4;
    @BindView(R.id.btnDay5)
    FrameLayout btnDay5;
    @BindView(R.id.btnDay6)
    FrameLayout btnDay6;
    @BindView(R.id.btnDay7)
    FrameLayout btnDay7;
    @BindView(R.id.btnUnlockFeatures)
    TextView btnUnlockFeatures;
    /**
     * Set to this in initViews; onFreeTrial starts the premium screen through it, so a click
     * handled before initViews would hit a null reference.
     */
    public PromotionActivity activity;
    /**
     * Created and registered in initViews and unregistered in onDestroy; initViews reads its
     * context and view fields directly instead of going through methods.
     */
    public PromotionPresenter presenter;
    @BindView(R.id.ivDay1)
    ImageView ivDay1;
    @BindView(R.id.ivDay2)
    ImageView ivDay2;
    @BindView(R.id.ivDay3)
    ImageView ivDay3;
    @BindView(R.id.ivDay4)
    ImageView ivDay4;
    @BindView(R.id.ivDay5)
    ImageView ivDay5;
    @BindView(R.id.ivDay6)
    ImageView ivDay6;
    @BindView(R.id.ivDay7)
    ImageView ivDay7;

    /**
     * Number of the seven shown days that have a recorded visit, from 0 to 7; it stays 0 if the
     * presenter has no view when initViews runs, and onUnlockFeatures compares it with 5.
     */
    public int activeDayCount = 0;

    @BindView(R.id.toolbarGift)
    Toolbar toolbarGift;
    @BindView(R.id.tvCurrentDate)
    TextView tvCurrentDate;
    @BindView(R.id.tvDay1)
    TextView tvDay1;
    @BindView(R.id.tvDay2)
    TextView tvDay2;
    @BindView(R.id.tvDay3)
    TextView tvDay3;
    @BindView(R.id.tvDay4)
    TextView tvDay4;
    @BindView(R.id.tvDay5)
    TextView tvDay5;
    @BindView(R.id.tvDay6)
    TextView tvDay6;
    @BindView(R.id.tvDay7)
    TextView tvDay7;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_promotion_gift;
    }

    @Override
    public final void handleBackPress() {
        finish();
    }

    @Override
    public final void initViews() {
        this.activity = this;
        presenter = new PromotionPresenter(this);
        presenter.register(this);
        PromotionPresenter promotionPresenter = presenter;
        Context context = promotionPresenter.context;

        // Dates on which the user opened this screen before
        List<DayItem> loginDays = null;
        // Any failure while reading or parsing, including malformed JSON, falls to the outer catch
        // and leaves the list null, so a bad stored value resets the history instead of stopping
        // the screen.
        try {
            if (context != null) {
                String json = "";
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
                try {
                    json = preferences.getString("KEY_DATE_LOGIN", "");
                } catch (Exception e) {
                    Logger2.logError(e);
                }
                // An empty value skips parsing; initViews also meets this case when an empty
                // string written by onUnlockFeatures is read back.
                if (!json.isEmpty()) {
                    loginDays = new Gson().fromJson(json, new DataUtils.ListOfJson());
                }
            }
        } catch (Exception e) {
            loginDays = null;
        }
        if (loginDays == null) {
            loginDays = new ArrayList<>();
        }

        // Every call appends one entry, so opening the screen twice on one day stores two entries
        // for that day; the day match below only sets a flag, so duplicates do not raise the
        // count.
        DayItem loginNow = new DayItem();
        loginNow.time = Calendar.getInstance().getTimeInMillis();
        loginDays.add(loginNow);

        Calendar calendar = Calendar.getInstance();
        DayItem today = new DayItem();
        today.time = calendar.getTimeInMillis();
        // Today is marked even when the stored list could not be read.
        today.active = true;

        // The six previous days followed by today
        ArrayList<DayItem> weekDays = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            DayItem day = new DayItem();
            Calendar dayCalendar = Calendar.getInstance();
            // i - 6 runs from -6 to -1, so indexes 0 to 5 hold six days ago through yesterday, and
            // today is added last at index 6; every entry keeps the current time of day.
            dayCalendar.add(Calendar.DAY_OF_YEAR, i - 6);
            day.time = dayCalendar.getTimeInMillis();
            day.active = false;
            weekDays.add(day);
        }
        weekDays.add(today);

        // Days are compared as dd/MM/yyyy text, so only the calendar date matters, not the hour;
        // for example a visit at 23:50 three days ago marks index 3.
        for (int i = 0; i < weekDays.size(); i++) {
            DayItem day = weekDays.get(i);
            String date = DateFormatter.format(day.time, "dd/MM/yyyy");
            for (int j = 0; j < loginDays.size(); j++) {
                if (DateFormatter.format(loginDays.get(j).time, "dd/MM/yyyy").equals(date)) {
                    day.active = true;
                }
            }
        }

        // Example: visits on five of the seven days, today included, give activeCount 5, which
        // turns the unlock button active below and lets onUnlockFeatures proceed.
        int activeCount = 0;
        for (int i = 0; i < weekDays.size(); i++) {
            if (weekDays.get(i).active) {
                activeCount++;
            }
        }

        PresenterCallback callback = promotionPresenter.view;
        if (callback != null) {
            // The view is cast straight to PromotionActivity, so the presenter's view must be of
            // this type or the cast throws.
            PromotionActivity promotionActivity = (PromotionActivity) (PromotionView) callback;
            Logger2.log("countActive :: " + activeCount);
            promotionActivity.activeDayCount = activeCount;
            // Labels use the short weekday name in the device locale, and tvDay7 shows today's
            // weekday.
            promotionActivity.tvDay1.setText(new SimpleDateFormat("EEE", Locale.getDefault())
                    .format(Long.valueOf(weekDays.get(0).time)));
            promotionActivity.tvDay2.setText(new SimpleDateFormat("EEE", Locale.getDefault())
                    .format(Long.valueOf(weekDays.get(1).time)));
            promotionActivity.tvDay3.setText(new SimpleDateFormat("EEE", Locale.getDefault())
                    .format(Long.valueOf(weekDays.get(2).time)));
            promotionActivity.tvDay4.setText(new SimpleDateFormat("EEE", Locale.getDefault())
                    .format(Long.valueOf(weekDays.get(3).time)));
            promotionActivity.tvDay5.setText(new SimpleDateFormat("EEE", Locale.getDefault())
                    .format(Long.valueOf(weekDays.get(4).time)));
            promotionActivity.tvDay6.setText(new SimpleDateFormat("EEE", Locale.getDefault())
                    .format(Long.valueOf(weekDays.get(5).time)));
            promotionActivity.tvDay7.setText(new SimpleDateFormat("EEE", Locale.getDefault())
                    .format(Long.valueOf(weekDays.get(6).time)));
            if (weekDays.get(0).active) {
                promotionActivity.btnDay1.setBackgroundResource(R.drawable.bg_day_checked);
                promotionActivity.ivDay1.setImageResource(R.drawable.ic_day_checked);
            }
            if (weekDays.get(1).active) {
                promotionActivity.btnDay2.setBackgroundResource(R.drawable.bg_day_checked);
                promotionActivity.ivDay2.setImageResource(R.drawable.ic_day_checked);
            }
            if (weekDays.get(2).active) {
                promotionActivity.btnDay3.setBackgroundResource(R.drawable.bg_day_checked);
                promotionActivity.ivDay3.setImageResource(R.drawable.ic_day_checked);
            }
            if (weekDays.get(3).active) {
                promotionActivity.btnDay4.setBackgroundResource(R.drawable.bg_day_checked);
                promotionActivity.ivDay4.setImageResource(R.drawable.ic_day_checked);
            }
            if (weekDays.get(4).active) {
                promotionActivity.btnDay5.setBackgroundResource(R.drawable.bg_day_checked);
                promotionActivity.ivDay5.setImageResource(R.drawable.ic_day_checked);
            }
            if (weekDays.get(5).active) {
                promotionActivity.btnDay6.setBackgroundResource(R.drawable.bg_day_checked);
                promotionActivity.ivDay6.setImageResource(R.drawable.ic_day_checked);
            }
            if (weekDays.get(6).active) {
                promotionActivity.btnDay7.setBackgroundResource(R.drawable.bg_day_checked);
                promotionActivity.ivDay7.setImageResource(R.drawable.ic_day_checked);
            }
            // Only the background changes here; the tap itself is checked separately against
            // activeDayCount in onUnlockFeatures.
            if (activeCount >= 5) {
                promotionActivity.btnUnlockFeatures.setBackgroundResource(R.drawable.bg_unlock_active);
            }
        }
        // The list is written back with the entry added above, so a later read that sees this
        // write counts this visit.
        if (context != null) {
            RoomDbUtils.saveString("KEY_DATE_LOGIN", new Gson().toJson(loginDays), context);
        }
    }

    @Override
    public final void onDestroy() {
        // Pairs with the register call in initViews; presenter is null only if initViews never
        // ran.
        if (this.presenter != null) {
            this.presenter.unregister();
        }
        super.onDestroy();
    }

    @OnClick(R.id.btnDetail)
    public void onFreeTrial() {
        activity.startActivity(PremiumActivity.createIntent(activity, false));
    }

    @OnClick(R.id.btnUnlockFeatures)
    public void onUnlockFeatures() {
        // Below five marked days a tap does nothing, so the button has no effect until it shows as
        // active.
        if (activeDayCount >= 5) {
            Long now = System.currentTimeMillis();
            Context context = presenter.context;
            // Stores the tap time, then writes an empty string under KEY_DATE_LOGIN, which
            // initViews treats as no history if it reads that value back.
            RoomDbUtils.saveLong(context, now);
            RoomDbUtils.saveString("KEY_DATE_LOGIN", "", context);
            ConstantAds.destroyAds();
            // new Handler() binds to the looper of the calling thread, here the thread handling
            // the click. It runs a ContextRunnable built with 2 one second later, after the ads
            // have been destroyed.
            new Handler().postDelayed(new ContextRunnable(context, 2), 1000L);
        }
    }

    @Override
    public final void setupListeners() {
        // The header shows today as short weekday, month and two-digit day, formatted once when
        // the listeners are set up.
        String dateText = DateFormatter.format(System.currentTimeMillis(), "EEE, MMM dd");
        tvCurrentDate.setText(dateText);
        toolbarGift.setNavigationOnClickListener(v -> finish());
    }
}
