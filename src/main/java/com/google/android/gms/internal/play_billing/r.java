package com.google.android.gms.internal.play_billing;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

/**
 * The app's permission helper, kept under this shrunk name: o() is the shared instance,
 * i(context) tells whether a location permission is granted, j(context) whether the app may post
 * notifications, and q(context) asks the user to allow them. Kind 8 is the shared store the
 * installation-token cache holds on to (b).
 */
public final class r {

    /** Request code of the notification permission request made by q. */
    public static final int REQUEST_NOTIFICATION_PERMISSION = 1004;

    /** The shared store of kind 8, created on first use by its holder. */
    public static r b;

    private static r instance;

    public final int kind;

    public r(int kind) {
        this.kind = kind;
    }

    public static synchronized r o() {
        if (instance == null) {
            instance = new r(0);
        }
        return instance;
    }

    /** True when fine or coarse location is granted. */
    public static boolean i(Context context) {
        if (context == null) {
            return false;
        }
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** True when the app's notifications are on (and, from Android 13, the permission is granted). */
    public boolean j(Context context) {
        if (context == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 33
                && ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Asks for notifications: from an activity on Android 13 and later, the runtime permission
     * request; otherwise the app's notification settings screen.
     */
    public void q(Context context) {
        if (context == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 33 && context instanceof Activity
                && ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{Manifest.permission.POST_NOTIFICATIONS}, REQUEST_NOTIFICATION_PERMISSION);
            return;
        }
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            // No settings screen to open on this device.
        }
    }
}
