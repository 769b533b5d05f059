/*
 * Sets up AppsFlyer attribution, ad revenue and purchase tracking, and saves install attribution
 * into the stored user properties. initAppFlyer initialises the SDK with AF_KEY and a conversion
 * listener, starts it, and builds a purchase client. That client uses PurchaseEventDataSource with
 * index 0 for subscriptions and index 1 for in-app purchases, plus the two validation listeners.
 * Conversion data from either listener goes through storeConversionData to
 * saveUserConversionDataConfig. That method forwards the string values as tracking user properties
 * and updates UserProperties until a first launch has been recorded.
 */
package com.core.adslib.sdk.common.appflyers;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.adrevenue.AppsFlyerAdRevenue;
import com.appsflyer.api.PurchaseClient;
import com.appsflyer.api.Store;
import com.core.adslib.sdk.common.AppsUserConfig;
import com.core.adslib.sdk.common.properties.local.UserProperties;
import com.core.adslib.sdk.common.track.AppTrackingUtils;
import com.core.adslib.sdk.openbeta.AdsTestUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class AppFlyerTrackUtils {
  /**
   * Read once, when initAppFlyer passes it to init; a later change does not reach the running SDK.
   */
  public static String AF_KEY = "YOUR_APPSFLYER_DEV_KEY";

  public static void initAppFlyer(final Application context) {

    // Only successful conversion data is handled; the failure and open-attribution callbacks do
    // nothing.
    AppsFlyerLib.getInstance().init(AF_KEY, new AppsFlyerConversionListener() {
      @Override
      public void onConversionDataSuccess(Map<String, Object> conversionData) {
        storeConversionData(context, conversionData);
      }

      @Override
      public void onConversionDataFail(String trackClickAds) {
      }

      @Override
      public void onAppOpenAttribution(Map<String, String> conversionData) {
      }

      @Override
      public void onAttributionFailure(String trackClickAds) {
      }
    }, context);
    // start follows init so the SDK is configured before tracking begins.
    AppsFlyerLib.getInstance().start(context);
    AppsFlyerLib.getInstance().setDebugLog(true);

    AppsFlyerAdRevenue.initialize(new AppsFlyerAdRevenue.Builder(context).build());

    // Transactions are observed on the production store. Subscription events and in-app events
    // each get their own data source index, and validation results go to the two listeners.
    new PurchaseClient.Builder(context, Store.GOOGLE).logSubscriptions(true)
        .autoLogInApps(true).setSandbox(false)
        .setSubscriptionPurchaseEventDataSource(new PurchaseEventDataSource(0))
        .setInAppPurchaseEventDataSource(new PurchaseEventDataSource(1))
        .setSubscriptionValidationResultListener(new SubscriptionValidationListener())
        .setInAppValidationResultListener(new InAppValidationListener())
        .build().startObservingTransactions();
  }


  /**
   * Adds another conversion listener that saves data the same way as the one in initAppFlyer.
   */
  public static void registerConversionListener(final Context context) {
    AdsTestUtils.logs("AF :: registerConversionListener :: initAppsFlyer");
    AppsFlyerLib.getInstance().registerConversionListener(context, new AppsFlyerConversionListener() {
      @Override
      public void onConversionDataSuccess(Map<String, Object> conversionData) {
        AdsTestUtils.logs("AF :: registerConversionListener :: onConversionDataSuccess");
        storeConversionData(context, conversionData);
      }

      @Override
      public void onConversionDataFail(String trackClickAds) {
      }

      @Override
      public void onAppOpenAttribution(Map<String, String> conversionData) {
      }

      @Override
      public void onAttributionFailure(String trackClickAds) {
      }

    });
  }

  private static void saveUserConversionDataConfig(Context context, @NonNull Map<String, Object> conversionData) {
    // Any exception inside, including the requireNonNull checks, drops the whole update without
    // saving.
    try {
      UserProperties userProperties = AppsUserConfig.getUserProperties();


      // Only String values are copied. Example: {af_status: "Organic", is_first_launch: Boolean
      // true} gives a param map holding only af_status.
      HashMap<String, String> param = new HashMap<>();
      for (Map.Entry<String, Object> entry : conversionData.entrySet()) {
        if (entry.getValue() instanceof String)
          param.put(entry.getKey(), (String) entry.getValue());
      }
      // Tracking properties are sent before the first-launch check, so they are updated on every
      // callback, even after the stored attribution stops changing.
      AppTrackingUtils.setUserProperty(context, param);
      // Once is_first_launch has been saved as true, later conversion data leaves the stored
      // attribution as it is.
      if (userProperties.is_first_launch) {
        return;
      }
      // A missing af_status throws NullPointerException, which the catch swallows; nothing is
      // saved, although setUserProperty has already run.
      if (Objects.requireNonNull(conversionData.get("af_status")).toString().equals("Non-organic")) {
        userProperties.is_organic = false;
        // Compared through toString, so both Boolean true and the string "true" match.
        if (Objects.requireNonNull(conversionData.get("is_first_launch")).toString().equals("true")) {
          userProperties.is_first_launch = true;
        }
        // Each attribution field is overwritten only when its key holds a non-null value; earlier
        // values stay otherwise.
        if (conversionData.get("media_source") != null) {
          userProperties.media_source = conversionData.get("media_source").toString();
        }
        if (conversionData.get("campaign") != null) {
          userProperties.campaign = conversionData.get("campaign").toString();
        }
        if (conversionData.get("af_adset") != null) {
          userProperties.af_adset = conversionData.get("af_adset").toString();
        }
        if (conversionData.get("af_channel") != null) {
          userProperties.af_channel = conversionData.get("af_channel").toString();
        }
        if (conversionData.get("install_time") != null) {
          userProperties.install_time = conversionData.get("install_time").toString();
        }
        if (conversionData.get("af_ad") != null) {
          userProperties.af_ad = conversionData.get("af_ad").toString();
        }
        if (conversionData.get("af_sub1") != null) {
          userProperties.af_sub1 = conversionData.get("af_sub1").toString();
        }

      } else {
        if (Objects.requireNonNull(conversionData.get("is_first_launch")).toString().equals("true")) {
          userProperties.is_first_launch = true;
        }
        userProperties.is_organic = true;
      }
      // Writes back the full object read at the start, so fields this method does not touch are
      // kept.
      AppsUserConfig.setAppUserConfig(userProperties);
    } catch (Exception ignored) {

    }
  }


  public static void storeConversionData(Context context, Map<String, Object> conversionData) {
    saveUserConversionDataConfig(context, conversionData);
  }

  /**
   * Forwards the given string to AppsFlyer as the server uninstall token.
   */
  public static void trackUnInstallAppFlyer(Context context, final String senderID) {
    AppsFlyerLib.getInstance().updateServerUninstallToken(context, senderID);
  }

  /**
   * Returns a fixed map whatever the purchase list holds; only the type entry tells it apart from
   * subscriptionPurchaseEvents.
   */
  public static Map inAppPurchaseEvents(List list) {
    Map<String, Object> eventValues = new HashMap<>();
    eventValues.put("somekey", "value");
    eventValues.put("type", "InApps");
    return eventValues;
  }

  public static Map subscriptionPurchaseEvents(List list) {
    Map<String, Object> eventValues = new HashMap<>();
    eventValues.put("somekey", "value");
    eventValues.put("type", "Subscription");
    return eventValues;
  }

}
