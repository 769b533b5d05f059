package com.core.adslib.sdk.crossads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Opens a cross-promoted app's store page or link.
 */
public final class PlayStoreUtil {
    private PlayStoreUtil() {
    }

    /** The Play Store app's page of the package, else the same page on the web. */
    public static void openPlayApp(Context context, String appId) {
        if (context == null || TextUtils.isEmpty(appId)) {
            return;
        }
        try {
            start(context, Uri.parse("market://details?id=" + appId));
        } catch (ActivityNotFoundException e) {
            openUrl(context, "https://play.google.com/store/apps/details?id=" + appId);
        }
    }

    /** Opens the url in whatever handles it; nothing when none does. */
    public static void openUrl(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        try {
            start(context, Uri.parse(url));
        } catch (ActivityNotFoundException e) {
            CrossUtils.logs("no app opens " + url);
        }
    }

    private static void start(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
