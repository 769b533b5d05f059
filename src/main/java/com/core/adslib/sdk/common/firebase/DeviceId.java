/*
 * Derives and caches a device identifier in volatile static fields. Each public getter returns its
 * cached field when it is non-empty and otherwise calls init, which runs initDevice under the
 * class lock only while DEVICE_ID is still empty. The private setters each read one source (the
 * android_id secure setting, a concatenation of Build fields, or the package name plus clock
 * readings) into its field and write it to the given SharedPreferences. setDeviceId then takes the
 * first non-empty source in a fixed priority order and forms the final ID as "Z", then the
 * uppercase MD5 hex of that source, then a suffix naming the source.
 */
package com.core.adslib.sdk.common.firebase;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.security.MessageDigest;

import lists.ListUtils;

public class DeviceId {
    private static volatile String DEVICE_ID;
    private static volatile String DEVICE_TELEPHONYID;
    private static volatile String DEVICE_ANDROIDID;
    private static volatile String DEVICE_COMPOUNDID;
    private static volatile String DEVICE_MACID;
    private static volatile String DEVICE_SELFID;
    /**
     * Public, so code outside this class can set the advertising ID; it ranks first when
     * setDeviceId picks a source.
     */
    public static volatile String DEVICE_ADID;

    private static final String TAB_NAME = "_lib_tools_devices";

    private static final String DEVICE_START = "Z";
    /**
     * Source codes appended to a built ID; setDeviceId passes the same digits "0" to "5" as
     * literals in this order of priority.
     */
    private static final String DEVICE_WAY_ADVERTISINGID = "0";
    private static final String DEVICE_WAY_ANDROID = "1";
    private static final String DEVICE_WAY_TELEPHONY = "2";
    private static final String DEVICE_WAY_COMPOUND = "3";
    private static final String DEVICE_WAY_MAC = "4";
    private static final String DEVICE_WAY_SELF = "5";

    private static final String KEY_DEVICE_ID = "device_id";
    private static final String KEY_DEVICE_TELEPHONYID = "device_id_telephonyId";
    private static final String KEY_DEVICE_ANDROIDID = "device_id_androidId";
    private static final String KEY_DEVICE_COMPOUNDID = "device_id_compoundId";
    private static final String KEY_DEVICE_MACID = "device_id_macId";
    private static final String KEY_DEVICE_SELFID = "device_id_selfId";
    private static final String KEY_DEVICE_ADID = "device_id_adId";

    private static final String TAG = "DeviceIdLog";

    /**
     * Returns 32 uppercase hex characters for non-empty input, "" for null or empty input, and
     * null if hashing throws. Bytes come from getBytes, so the platform default charset affects
     * the result for non-ASCII input.
     */
    private static String MD5(String input) {
        if (TextUtils.isEmpty(input)) {
            return "";
        }
        char[] hexDigits = new char[]{
                '0',
                '1',
                '2',
                '3',
                '4',
                '5',
                '6',
                '7',
                '8',
                '9',
                'A',
                'B',
                'C',
                'D',
                'E',
                'F'
        };

        try {
            byte[] bytes = input.getBytes();

            MessageDigest messageDigest = MessageDigest.getInstance("MD5");

            messageDigest.update(bytes);

            // an MD5 digest is 16 bytes, two hex chars each
            char[] hexChars = new char[32];
            int j = 0;

            byte[] digest = messageDigest.digest();
            int k = digest.length;

            for (int i = 0; i < k; i++) {
                // The byte widens with sign extension, e.g. 0xAB becomes 0xFFFFFFAB. The unsigned
                // shift and the mask still give 0xA and then 0xB, so the output is "AB".
                int m = digest[i];

                int n = j + 1;
                hexChars[j] = hexDigits[(m >>> 4 & 0xF)];

                j = n + 1;
                hexChars[n] = hexDigits[(m & 0xF)];
            }
            input = new String(hexChars);

            return input;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns "" when source is empty. Otherwise the way is prefixed with its own length: way "1"
     * becomes "11", and an empty way becomes "0". For example, source "abc" with way "1" gives
     * "Z900150983CD24FB0D6963F7D28E17F7211", which is 35 characters.
     */
    private static String buildDeviceID(String source, String way) {
        if (TextUtils.isEmpty(source)) {
            return "";
        }

        if (TextUtils.isEmpty(way)) {
            way = "0";
        } else {
            way = way.length() + way;
        }
        return DEVICE_START + MD5(source) + way;
    }

    /**
     * From API 23 on, checkSelfPermission is called through reflection, and any failure there
     * counts as denied. A result of 0 matches PackageManager.PERMISSION_GRANTED. Older versions
     * ask the PackageManager about this package instead.
     */
    private static boolean checkPermission(Context context, String permission) {
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                Method method = Class.forName("android.content.Context").getMethod("checkSelfPermission", String.class);
                Integer result = (Integer) method.invoke(context, permission);

                return result == 0;
            } catch (Exception e) {
                return false;
            }
        }
        return context.getPackageManager().checkPermission(permission, context.getPackageName()) == 0;
    }

    /**
     * This and the other getters may still return null or "" if init leaves their field unset. The
     * context argument is not read on this path.
     */
    public static String getDeviceAdID(Context context) {
        if (!TextUtils.isEmpty(DEVICE_ADID)) {
            return DEVICE_ADID;
        }
        init();

        return DEVICE_ADID;
    }

    public static String getDeviceAndroidID(Context context) {
        if (!TextUtils.isEmpty(DEVICE_ANDROIDID)) {
            return DEVICE_ANDROIDID;
        }
        init();
        return DEVICE_ANDROIDID;
    }

    public static String getDeviceCompoundID(Context context) {
        if (!TextUtils.isEmpty(DEVICE_COMPOUNDID)) {
            return DEVICE_COMPOUNDID;
        }
        init();
        return DEVICE_COMPOUNDID;
    }

    public static String getDeviceId(Context context) {
        if (!TextUtils.isEmpty(DEVICE_ID)) {
            return DEVICE_ID;
        }
        return init();
    }

    public static String getDeviceMacID(Context context) {
        if (!TextUtils.isEmpty(DEVICE_MACID)) {
            return DEVICE_MACID;
        }
        init();
        return DEVICE_MACID;
    }

    public static String getDeviceSelfID(Context context) {
        if (!TextUtils.isEmpty(DEVICE_SELFID)) {
            return DEVICE_SELFID;
        }
        init();
        return DEVICE_SELFID;
    }

    public static String getDeviceTelephonyID(Context context) {
        if (!TextUtils.isEmpty(DEVICE_TELEPHONYID)) {
            return DEVICE_TELEPHONYID;
        }
        init();
        return DEVICE_TELEPHONYID;
    }

    /**
     * Uses double-checked locking: the volatile read skips the lock once DEVICE_ID is set, and the
     * second check inside the lock stops two threads that both saw it empty from initializing
     * twice.
     */
    public static String init() {
        if (TextUtils.isEmpty(DEVICE_ID)) {
            synchronized (DeviceId.class) {
                if (TextUtils.isEmpty(DEVICE_ID)) {
                    initDevice();
                }
            }
        }
        return DEVICE_ID;
    }

    private static void initDevice() {
    }

    /**
     * Each check needs DEVICE_ID to still be empty, so the first non-empty source wins and the
     * later ones are skipped. For example, with no ad ID but an android ID "abc", way "1" applies
     * and the ID ends in "11". The preference is written even when no source was available.
     */
    private static void setDeviceId(Context context, SharedPreferences preferences) {
        if ((TextUtils.isEmpty(DEVICE_ID)) && (!TextUtils.isEmpty(DEVICE_ADID))) {
            DEVICE_ID = buildDeviceID(DEVICE_ADID, "0");
        }
        if ((TextUtils.isEmpty(DEVICE_ID)) && (!TextUtils.isEmpty(DEVICE_ANDROIDID))) {
            DEVICE_ID = buildDeviceID(DEVICE_ANDROIDID, "1");
        }
        if ((TextUtils.isEmpty(DEVICE_ID)) && (!TextUtils.isEmpty(DEVICE_TELEPHONYID))) {
            DEVICE_ID = buildDeviceID(DEVICE_TELEPHONYID, "2");
        }
        if ((TextUtils.isEmpty(DEVICE_ID)) && (!TextUtils.isEmpty(DEVICE_COMPOUNDID))) {
            DEVICE_ID = buildDeviceID(DEVICE_COMPOUNDID, "3");
        }
        if ((TextUtils.isEmpty(DEVICE_ID)) && (!TextUtils.isEmpty(DEVICE_MACID))) {
            DEVICE_ID = buildDeviceID(DEVICE_MACID, "4");
        }
        if ((TextUtils.isEmpty(DEVICE_ID)) && (!TextUtils.isEmpty(DEVICE_SELFID))) {
            DEVICE_ID = buildDeviceID(DEVICE_SELFID, "5");
        }
        preferences.edit().putString(KEY_DEVICE_ID, DEVICE_ID).apply();
    }

    private static void setDeviceInfoAndroid(Context context, SharedPreferences preferences) {
        try {
            // "android_id" is the key of Settings.Secure.ANDROID_ID. The field and the preference
            // change only for a non-empty value, and a thrown exception leaves both as they were.
            String str = Settings.Secure.getString(context.getContentResolver(), "android_id");
            if (!TextUtils.isEmpty(str)) {
                DEVICE_ANDROIDID = str;
                preferences.edit().putString(KEY_DEVICE_ANDROIDID, DEVICE_ANDROIDID).apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void setDeviceInfoCompoundId(Context context, SharedPreferences preferences) {
        try {
            // Because SDK_INT always adds digits, this string is never empty, so the following
            // check always passes. A null Build field is appended as the text "null", and Build.ID
            // appears twice.
            String str = Build.BRAND + Build.BOARD + Build.DEVICE + Build.DISPLAY + Build.MANUFACTURER + Build.HARDWARE + Build.MODEL + Build.ID + Build.PRODUCT + Build.ID + Build.VERSION.INCREMENTAL + Build.VERSION.RELEASE + Build.VERSION.SDK_INT + Build.SERIAL + Build.FINGERPRINT;
            if (!TextUtils.isEmpty(str)) {
                DEVICE_COMPOUNDID = str;
                preferences.edit().putString(KEY_DEVICE_COMPOUNDID, DEVICE_COMPOUNDID).apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void setDeviceInfoMAC(Context context, SharedPreferences preferences) {
    }

    private static void setDeviceInfoSelf(Context context, SharedPreferences preferences) {
        StringBuilder builder;
        String packageName;
        // A null context falls back to an empty package name, so the ID is built from the clock
        // readings alone.
        if (context == null) {
            packageName = "";
        } else {
            packageName = context.getPackageName();
        }
        // Each call produces a new value from the wall-clock millis and nanoTime, and it
        // overwrites the stored self ID.
        builder = ListUtils.q(packageName).append(System.currentTimeMillis());
        builder.append("");
        builder.append(System.nanoTime());

        DEVICE_SELFID = builder.toString();
        preferences.edit().putString(KEY_DEVICE_SELFID, DEVICE_SELFID).apply();
    }
}
