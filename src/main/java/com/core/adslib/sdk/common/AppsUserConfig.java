/*
 * Keeps one UserProperties object in the preferences from PreferenceUtils, stored as Gson JSON
 * under a single key. Each setter reads the current object, replaces one field and writes the
 * whole object back, so every call does a full read and a full write.
 */
package com.core.adslib.sdk.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.core.adslib.sdk.common.properties.local.UserAd;
import com.core.adslib.sdk.common.properties.local.UserCountry;
import com.core.adslib.sdk.common.properties.local.UserProperties;
import com.core.adslib.sdk.openbeta.AppContext;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import prefs.PreferenceUtils;

public class AppsUserConfig {

  private static final String USER_PROPERTIES = "user_properties";

  /**
   * Falls back to a new UserProperties in every failure case. Example: with no stored key,
   * getString returns "", Gson parses that to null, and a fresh default object is returned.
   */
  public static UserProperties getUserProperties() {
    try {
      // The anonymous TypeToken subclass captures the full generic type for Gson.
      UserProperties userProperties = (UserProperties) getObjectSPR(USER_PROPERTIES,
          new TypeToken<UserProperties>() {
          }.getType(), AppContext.get().getContext());
      return (userProperties == null) ? new UserProperties() : userProperties;
    } catch (Exception exception) {
      return new UserProperties();
    }

  }


  /**
   * This updates the stored object under the key, so fields written by other setters are kept.
   */
  public static void setCountryUserProperties(UserCountry userCountry) {
    UserProperties userProperties = getUserProperties();
    userProperties.userCountry = userCountry;
    setAppUserConfig(userProperties);
  }

  public static void setAdUserProperties(UserAd userAd) {
    UserProperties userProperties = getUserProperties();
    userProperties.userAd = userAd;
    setAppUserConfig(userProperties);
  }

  public static void setAppUserConfig(UserProperties userProperties) {
    saveObjectSPR(userProperties, USER_PROPERTIES, AppContext.get().getContext());
  }

  private static void saveObjectSPR(Object obj, String key, Context context) {
    // Any null argument makes the save a silent no-op.
    if (obj == null || key == null || context == null) {
      return;
    }
    try {
      SharedPreferences.Editor pres = PreferenceUtils.getPreferences(context).edit();
      Gson gson = new Gson();
      String json = gson.toJson(obj);
      if (json == null) {
        return;
      }
      // apply updates the in-memory preferences at once and writes to disk in the background.
      pres.putString(key, json).apply();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private static Object getObjectSPR(String key, Type classType, Context context) {
    Object object = null;
    try {
      SharedPreferences pres = PreferenceUtils.getPreferences(context);
      Gson gson = new Gson();
      String jsonString = pres.getString(key, "");
      object = gson.fromJson(jsonString, classType);
    } catch (JsonSyntaxException e) {
      e.printStackTrace();
    }
    return object;
  }
}
