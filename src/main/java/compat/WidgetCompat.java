package compat;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

/**
 * Version-dependent calls of the widget config screen.
 */
public final class WidgetCompat {
    private WidgetCompat() {
    }

    /**
     * From API 33 a receiver registered at runtime must say whether other apps may reach it. The
     * location broadcast is the app's own, so the receiver is not exported.
     */
    public static Intent registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= 33) {
            return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        }
        return context.registerReceiver(receiver, filter);
    }

    /**
     * Asks the launcher to pin the widget, with its preview in the extras (API 26 and later).
     * Returns false when the launcher cannot pin widgets.
     */
    public static boolean updateWidgetWithPreview(AppWidgetManager manager, ComponentName provider, Bundle extras,
                                                  PendingIntent successCallback) {
        return WidgetPinHelper.pinWidget(manager, provider, extras, successCallback);
    }
}
