package com.velreza.liveradar.weathermap;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.core.adslib.sdk.AdManager;
import com.core.adslib.sdk.GDPRConsentManager;
import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.core.adslib.sdk.openbeta.AppOpenManager;
import com.facebook.applinks.b_2;
import com.velreza.liveradar.weathermap.ui.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import alert.AlertDialogBuilder;
import alert.AlertParams;
import analytics.AnalyticsLogger;
import app.dialog2.AppUpdateSuccessListener;
import app.dialog2.CancelDialogListener;
import app.dialog2.WifiSettingsDialogListener;
import app.premium.promo.EventBannerView;
import banner.PremiumBannerView;
import billing.BillingManager;
import connection.PurchaseConnection;
import dialogs.RateDialogHelper;
import org.greenrobot.eventbus.EventBus;
import home.HomePresenter;
import listeners.PurchaseStateListener;
import notifications.NotificationHelper;
import prefs.PreferenceUtils;
import utils.DateFormatter;

/**
 * The main screen from behind its package check. MainActivity.initViews finishes unless the app
 * runs under the package its char array spells; that check stays as it is. Given a MainActivity
 * that Android launched (it reached the check and finished), {@link #start} runs on that same
 * activity, in initViews' order, the app's own constructors and methods that initViews calls after
 * the check. The views it needs are MainActivity's package-private bound fields (reflection).
 */
public final class BehindTheCheck {

    /** The notification that each KEY_NOTIFICATION_OPEN_APP type shows again (others show none). */
    private static final Map<String, Integer> NOTIFICATIONS = Map.of(
            "APP_COME_FROM_NOTIFICATION_NEW", 1122, "APP_COME_FROM_NOTIFICATION_TOMORROW", 1131,
            "APP_COME_FROM_NOTIFICATION_TEMPERATURE", 1127, "APP_COME_FROM_NOTIFICATION_PRECIPITATION", 1126);

    private BehindTheCheck() {
    }

    /** Launches MainActivity with the intent as Android does (it finishes at the check), then {@link #start}. */
    public static MainActivity launch(Intent intent) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        start(main);
        ShadowLooper.idleMainLooper();
        return main;
    }

    public static MainActivity start(MainActivity a) {
        a.activity = a;
        new GDPRConsentManager().checkConsentAndShowDlg(a.getApplication(), a);
        a.adManager = new AdManager(a, a.getLifecycle());
        LinearLayout frBannerHome = view(a, "frBannerHome");
        boolean paid = AdsTestUtils.isInAppPurchase(a);
        frBannerHome.setVisibility(paid ? View.GONE : View.VISIBLE);
        ((ViewGroup) view(a, "viewBottomBar")).setVisibility(paid ? View.GONE : View.VISIBLE);
        if (!paid) {
            if (PreferenceUtils.getPreferences(a).getInt("COUNT_OPEN_APP", 0) <= 2) {
                a.adManager.initBannerHome(frBannerHome);
            } else {
                a.adManager.initBannerHome2(frBannerHome);
            }
            a.adManager.initPopupInApp();
            a.adManager.preloadNativeTop();
            a.adManager.preloadNativeBottom();
        }

        a.presenter = new HomePresenter(a);
        a.presenter.register(a);
        EventBus.getDefault().register(a.presenter);
        AppOpenManager.isOpenMainActity = true;

        Intent intent = a.getIntent();
        int id = intent.getIntExtra("NOTIFY_ID", -1);
        if (id > 0) {
            new NotificationHelper(a).show(id);
        }
        String type = intent.getStringExtra("KEY_NOTIFICATION_OPEN_APP");
        if (!TextUtils.isEmpty(type)) {
            if (NOTIFICATIONS.containsKey(type)) {
                new NotificationHelper(a).show(NOTIFICATIONS.get(type));
            }
            AnalyticsLogger.logEvent(a, type);
        }
        String widget = intent.getStringExtra("KEY_OPEN_APP_FROM_WIDGET");
        if (!TextUtils.isEmpty(widget)) {
            AnalyticsLogger.logEvent(a, widget);
        }

        a.billingManager = new BillingManager(a);
        PurchaseConnection connection = (PurchaseConnection) a.billingManager.connection;
        connection.requestInfo().addOnSuccessListener(new AppUpdateSuccessListener(a.billingManager, 0));
        connection.listenerRegistry.register((PurchaseStateListener) a.billingManager.stateListener);

        FrameLayout premiumTop = view(a, "viewPremiumTop");
        premiumTop.removeAllViews();
        ImageView ivRadar = view(a, "ivRadar");
        if (inEvent()) {
            EventBannerView promo = new EventBannerView(a);
            promo.titleView = promo.inflatedView.findViewById(R.id.tvTitlePromoUp);
            promo.subtitleView = promo.inflatedView.findViewById(R.id.tvSubtitlePromoUp);
            promo.priceView = promo.inflatedView.findViewById(R.id.tvPricePromoUp);
            promo.titleView.setText(R.string.str_lifetime_pro);
            promo.subtitleView.setText(R.string.str_save_30_limited);
            promo.priceView.setText(R.string.txt_discount_price);
            premiumTop.addView(promo);
            String event = b_2.P();
            ivRadar.setImageResource(event.equals("EVENT_CHRISTMAS") || event.equals("EVENT_NEW_YEAR")
                    ? R.drawable.ic_tab_diamond_christmas : event.equals("EVENT_BLACK_FRIDAY")
                    ? R.drawable.ic_tab_diamond_blackfriday : R.drawable.ic_tab_diamond_bottom);
        } else {
            premiumTop.addView(new PremiumBannerView(a));
            ivRadar.setImageResource(R.drawable.ic_tab_diamond_bottom);
        }

        a.setupAdapter();
        if (!DateFormatter.isOnline(a)) {
            AnalyticsLogger.logEvent(a, "NO_NETWORK_CONNECTION_WHEN_OPEN_APP");
            AlertDialogBuilder builder = new AlertDialogBuilder(a);
            AlertParams params = builder.params;
            params.title = a.getText(R.string.rate_txt_no_wifi_connection);
            params.message = a.getText(R.string.txt_desc_no_wifi_connection);
            params.positiveButtonText = a.getText(R.string.txt_settings);
            params.positiveButtonListener = new WifiSettingsDialogListener(a, 1);
            params.negativeButtonText = a.getText(R.string.txt_cancel);
            params.negativeButtonListener = new CancelDialogListener(2);
            RateDialogHelper.dialog = builder.create();
            RateDialogHelper.dialog.show();
        }

        a.presenter.applyNotificationSettings();
        a.presenter.loadAddresses(0);
        return a;
    }

    /** initViews' event windows (bounds exclusive): the event banner shows inside any of them. */
    private static boolean inEvent() {
        Date now = Calendar.getInstance().getTime();
        return inside(now, b_2.N(true, 10, 31), b_2.N(false, 10, 31))
                || inside(now, b_2.N(true, 11, 18), b_2.N(false, 11, 26))
                || inside(now, b_2.N(true, 11, 26), b_2.N(false, 11, 30))
                || inside(now, b_2.M(2023, 12, 18, 0), b_2.M(2023, 12, 25, 24))
                || inside(now, b_2.N(true, 12, 28), b_2.N(false, 12, 31));
    }

    private static boolean inside(Date now, Date start, Date end) {
        return now.after(start) && now.before(end);
    }

    /** One of MainActivity's bound views (package-private fields). */
    @SuppressWarnings("unchecked")
    public static <T extends View> T view(MainActivity a, String field) {
        try {
            Field f = MainActivity.class.getDeclaredField(field);
            f.setAccessible(true);
            return (T) f.get(a);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(field, e);
        }
    }
}
