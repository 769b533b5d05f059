package compat;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

/**
 * Asks the launcher to pin an app widget (API 26 and later), with the provider's initial layout as
 * the preview. Returns false when the launcher does not support pinning or the API level is too low.
 */
public final class WidgetPinHelper {
    private WidgetPinHelper() {
    }

    public static boolean pinWidget(AppWidgetManager manager, ComponentName provider, Bundle extras,
                                    PendingIntent successCallback) {
        if (Build.VERSION.SDK_INT < 26 || manager == null || !manager.isRequestPinAppWidgetSupported()) {
            return false;
        }
        for (AppWidgetProviderInfo info : manager.getInstalledProviders()) {
            if (provider.equals(info.provider)) {
                extras.putParcelable(AppWidgetManager.EXTRA_APPWIDGET_PREVIEW, new RemoteViews(provider.getPackageName(), info.initialLayout));
                break;
            }
        }
        return manager.requestPinAppWidget(provider, extras, successCallback);
    }
}
