package com.core.adslib.sdk.openbeta;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.core.adslib.sdk.common.properties.local.UserAd;
import com.core.adslib.sdk.common.properties.local.UserProperties;
import com.core.support.baselib.PrefsStore;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The ads library's settings and user state in one place:
 * - the paid state, which the purchase flow stores (QonversionUtils, the premium screen) and every
 *   ad path checks first;
 * - the ad settings of the server config (PrefsStore), each with the default used until a config
 *   has been fetched;
 * - the counters the ad rules use (opens, app open shows, clicks), kept on the device.
 */
public final class AdsTestUtils {
    private static final String TAG = "AdsLib";
    private static final String STATE_PREFS = "ads_lib_state";

    /** The paid flag, in the app's default preferences, where the premium screen also writes it. */
    public static final String KEY_IN_APP_PURCHASE = "IS_APP_PURCHASE";

    private static final String KEY_COUNT_OPEN_APP = "count_open_app";
    private static final String KEY_COUNT_SHOW_OPEN_BETA = "count_show_open_beta";
    private static final String KEY_USER_CONSENT = "user_consent";
    private static final String KEY_APP_PREVIEW = "app_preview";
    private static final String KEY_CLICK_ADS_COUNT = "click_ads_count";
    private static final String KEY_CLICK_ADS_TIME = "click_ads_last_time";

    /** EU and EEA members, the United Kingdom and Switzerland: where ad consent is asked for. */
    private static final Set<String> EU_COUNTRIES = new HashSet<>(Arrays.asList(
            "at", "be", "bg", "hr", "cy", "cz", "dk", "ee", "fi", "fr", "de", "gr", "hu", "ie", "it",
            "lv", "lt", "lu", "mt", "nl", "pl", "pt", "ro", "sk", "si", "es", "se", "is", "li", "no",
            "gb", "uk", "ch"));

    /** Countries that give temperatures in Fahrenheit. */
    private static final Set<String> FAHRENHEIT_COUNTRIES = new HashSet<>(Arrays.asList(
            "us", "bs", "bz", "ky", "pw", "lr", "fm", "mh"));

    private static volatile boolean isAdsTest = false;

    private AdsTestUtils() {
    }

    // region logs and test mode
    public static void logs(String message) {
        logs(TAG, message);
    }

    public static void logs(String tag, String message) {
        if (isAdsTest || Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(tag, String.valueOf(message));
        }
    }

    public static boolean isIsAdsTest() {
        return isAdsTest;
    }

    public static void setIsAdsTest(boolean adsTest) {
        isAdsTest = adsTest;
    }

    public static boolean runningOnMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
    // endregion

    // region paid state
    /** True once the purchase flow has stored a purchase; false for a null context. */
    public static boolean isInAppPurchase(Context context) {
        Context ctx = context != null ? context : AppContext.get().getContext();
        if (ctx == null) {
            return false;
        }
        return PreferenceManager.getDefaultSharedPreferences(ctx).getBoolean(KEY_IN_APP_PURCHASE, false);
    }

    /** Written by the purchase flow when it learns the user's paid state. */
    public static void setInAppPurchase(Context context, boolean purchased) {
        Context ctx = context != null ? context : AppContext.get().getContext();
        if (ctx == null) {
            return;
        }
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().putBoolean(KEY_IN_APP_PURCHASE, purchased).apply();
    }
    // endregion

    // region device and user
    public static String getDeviceAndroidId(Context context) {
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** The country of the mobile network, else of the SIM; lower case, empty when neither is known. */
    private static String getCountryCode(Context context) {
        String country = null;
        if (context != null) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                try {
                    country = tm.getNetworkCountryIso();
                    if (TextUtils.isEmpty(country)) {
                        country = tm.getSimCountryIso();
                    }
                } catch (Exception ignored) {
                    country = null;
                }
            }
        }
        return country == null ? "" : country.toLowerCase(Locale.US);
    }

    public static boolean isNetworkCountryInEU(Context context) {
        return EU_COUNTRIES.contains(getCountryCode(context));
    }

    public static boolean isNetworkCountryInF(Context context) {
        return FAHRENHEIT_COUNTRIES.contains(getCountryCode(context));
    }

    public static void setUserConsent(Context context, boolean consent) {
        state(context).edit().putBoolean(KEY_USER_CONSENT, consent).apply();
    }

    public static boolean getUserConsent(Context context) {
        return state(context).getBoolean(KEY_USER_CONSENT, false);
    }

    public static void setCountOpenApp(Context context, int count) {
        state(context).edit().putInt(KEY_COUNT_OPEN_APP, count).apply();
    }

    public static int getCountOpenApp(Context context) {
        return state(context).getInt(KEY_COUNT_OPEN_APP, 0);
    }

    public static void setAppPreview(Context context, boolean previewed) {
        state(context).edit().putBoolean(KEY_APP_PREVIEW, previewed).apply();
    }

    public static boolean isAppPreview(Context context) {
        return state(context).getBoolean(KEY_APP_PREVIEW, false);
    }

    /** Counts an ad click and stamps its time. */
    public static void updateClickAds(Context context) {
        SharedPreferences prefs = state(context);
        prefs.edit()
                .putInt(KEY_CLICK_ADS_COUNT, prefs.getInt(KEY_CLICK_ADS_COUNT, 0) + 1)
                .putLong(KEY_CLICK_ADS_TIME, System.currentTimeMillis())
                .apply();
    }

    public static int getClickAdsCount(Context context) {
        return state(context).getInt(KEY_CLICK_ADS_COUNT, 0);
    }

    public static int getCountShowOpenBeta(Context context) {
        return state(context).getInt(KEY_COUNT_SHOW_OPEN_BETA, 0);
    }

    public static void setCountShowOpenBeta(Context context, int count) {
        state(context).edit().putInt(KEY_COUNT_SHOW_OPEN_BETA, count).apply();
    }

    /**
     * The premium screen is offered on every n-th open, n from the config ("count_show_premium");
     * 0, the default, never offers it.
     */
    public static boolean isUserShowPremiumWithCount(Context context) {
        if (isInAppPurchase(context)) {
            return false;
        }
        int every = config(context, "count_show_premium", 0);
        int opens = getCountOpenApp(context);
        return every > 0 && opens > 0 && opens % every == 0;
    }

    /**
     * Whether the user is one the premium offer is for: a user marked so in their ad properties, or
     * any user when the config says so for their attribution (organic or not).
     */
    public static boolean isUserPremium(UserProperties userProperties, Context context) {
        if (userProperties == null) {
            return false;
        }
        UserAd userAd = userProperties.userAd;
        if (userAd != null && userAd.show_premium) {
            return true;
        }
        String key = userProperties.is_organic ? "is_show_premium_organic" : "is_show_premium_non_organic";
        return config(context, key, false);
    }

    /** Whether the user belongs to the in-app purchase offer group. */
    public static boolean isUserGroupIAP(UserProperties userProperties) {
        if (userProperties == null) {
            return false;
        }
        UserAd userAd = userProperties.userAd;
        if (userAd != null && "iap".equalsIgnoreCase(userAd.user_group)) {
            return true;
        }
        return config(null, "is_group_iap", false);
    }
    // endregion

    // region ad requests and ids
    public static AdRequest getDefaultAdRequest(Context context) {
        return new AdRequest.Builder().build();
    }

    public static AdManagerAdRequest getDefaultPublisherAdRequest(Context context) {
        return new AdManagerAdRequest.Builder().build();
    }

    public static List<String> getTestDevice(Context context) {
        return new ArrayList<>(Arrays.asList(configArray(context, "test_devices", new String[0])));
    }

    public static String[] getAdmobAppOpenBeta(Context context) {
        return configArray(context, "admob_appopen_beta", new String[]{AdsIdConstants.ADMOB_APP_OPEN});
    }

    public static String[] getBannerOtherAds(Context context) {
        return configArray(context, "banner_other", new String[]{AdsIdConstants.ADMOB_BANNER});
    }

    public static String[] getBannerFbOtherAds(Context context) {
        return configArray(context, "banner_fb_other", new String[]{AdsIdConstants.FAN_BANNER});
    }

    public static String[] getPopInAppAds(Context context) {
        return configArray(context, "popinapp", new String[]{AdsIdConstants.ADMOB_INTERSTITIAL});
    }

    public static String[] getPopInAppFbAds(Context context) {
        return configArray(context, "popinapp_fb", new String[]{AdsIdConstants.FAN_INTERSTITIAL});
    }

    public static String[] getInterSplashAds(Context context) {
        return configArray(context, "inter_splash", new String[]{AdsIdConstants.ADMOB_INTERSTITIAL_SPLASH});
    }

    public static String[] getNativeAds(Context context) {
        return configArray(context, "native_other", new String[]{AdsIdConstants.ADMOB_NATIVE});
    }

    public static String getRewardAdsId(Context context) {
        return configArray(context, "reward_ads", new String[]{AdsIdConstants.ADMOB_REWARDED})[0];
    }
    // endregion

    // region ad rules from the server config
    public static boolean getAllCaseShowOpenBeta() {
        return config(null, "all_case_show_open_beta", true);
    }

    public static boolean getAllCaseShowInterSplash() {
        return config(null, "all_case_show_inter_splash", true);
    }

    public static boolean isFoceShowOpenBetaByApp(Context context) {
        return config(context, "force_show_open_beta", true);
    }

    public static boolean isForceShowConsent(Context context) {
        return config(context, "force_show_consent", false);
    }

    public static boolean isRateAppDisable(Context context) {
        return config(context, "rate_app_disable", false);
    }

    public static boolean getIsmyads(Context context) {
        return config(context, "is_my_ads", false);
    }

    public static boolean getIs_show_exit_ads(Context context) {
        return config(context, "is_show_exit_ads", true);
    }

    public static boolean getIs_show_exit_dlg(Context context) {
        return config(context, "is_show_exit_dlg", true);
    }

    /** Splash loads counted before a loaded app open ad is shown at once on the splash screen. */
    public static int getIs_showfirst_openbeta(Context context) {
        return config(context, "is_showfirst_openbeta", 0);
    }

    /** 1: app open ad on resume over any allowed screen; 2: only over the main screen. */
    public static int getCheck_appopen_resume(Context context) {
        return config(context, "check_appopen_resume", 1);
    }

    /** Seconds between two app open ads on resume. */
    public static int getTimedelay_appopen_resume(Context context) {
        return config(context, "timedelay_appopen_resume", 30);
    }

    /** Minutes a loaded app open ad stays fresh. */
    public static long getTimedelay_app_open_ads(Context context) {
        return config(context, "timedelay_app_open_ads", 4);
    }

    /** Milliseconds the splash waits for the server config. */
    public static long getTimedelay_myserver(Context context) {
        return config(context, "timedelay_myserver", 3000);
    }

    /** Seconds the splash countdown lasts (AppOpenManager keeps it within 3..15). */
    public static int getSplash_delay(Context context) {
        return config(context, "splash_delay", 5);
    }

    /** Ten-minute units between two config syncs off the splash screen. */
    public static int getTime_reload_api(Context context) {
        return config(context, "time_reload_api", 3);
    }

    /** Seconds between two full-screen ads. */
    public static int getAdstime_delay(Context context) {
        return config(context, "adstime_delay", 30);
    }

    /** Milliseconds an in-app popup waits before it shows. */
    public static int getAdsshow_delay(Context context) {
        return config(context, "adsshow_delay", 1000);
    }

    /** Every n-th back from a preview shows an in-app ad; never below 1. */
    public static int getCount_preview_back(Context context) {
        return Math.max(1, config(context, "count_preview_back", 2));
    }

    public static int getIsNormalPopinapp(Context context) {
        return config(context, "is_normal_popinapp", 1);
    }
    // endregion

    private static SharedPreferences state(Context context) {
        Context ctx = context != null ? context : AppContext.get().getContext();
        return ctx.getSharedPreferences(STATE_PREFS, Context.MODE_PRIVATE);
    }

    private static PrefsStore store(Context context) {
        Context ctx = context != null ? context : AppContext.get().getContext();
        return ctx == null ? null : PrefsStore.getInstance(ctx);
    }

    private static boolean config(Context context, String key, boolean defValue) {
        PrefsStore store = store(context);
        return store == null ? defValue : store.getBoolean(key, defValue);
    }

    private static int config(Context context, String key, int defValue) {
        PrefsStore store = store(context);
        return store == null ? defValue : store.getInt(key, defValue);
    }

    private static String[] configArray(Context context, String key, String[] defValue) {
        PrefsStore store = store(context);
        return store == null ? defValue : store.getStringArray(key, defValue);
    }
}
