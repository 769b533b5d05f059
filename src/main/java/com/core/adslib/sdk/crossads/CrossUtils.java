package com.core.adslib.sdk.crossads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.core.support.baselib.PrefsStore;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The cross-promotion config (stored on the device, refreshed from the address in the server
 * config under "cross_url") and the image helpers of the cross views.
 */
public final class CrossUtils {
    private static final String TAG = "CrossAds";
    private static final String PREFS = "cross_ads";
    private static final String KEY_DATA = "cross_data";
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private CrossUtils() {
    }

    public static void logs(String message) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, String.valueOf(message));
        }
    }

    /** The stored config, or null when none has been stored. */
    public static CrossRespose getDataInfo(Context context) {
        if (context == null) {
            return null;
        }
        String json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_DATA, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, CrossRespose.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static void saveDataInfo(Context context, CrossRespose respose) {
        if (context == null || respose == null) {
            return;
        }
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY_DATA, new Gson().toJson(respose)).apply();
    }

    /** Stores and returns the config used before any has been fetched: no apps, no placements. */
    public static CrossRespose setDataDefault(Context context) {
        CrossRespose respose = new CrossRespose();
        saveDataInfo(context, respose);
        return respose;
    }

    /**
     * Fetches the config; on success stores it and tells the listener on the main thread. With no
     * address configured, or on a failure, the listener gets onError.
     */
    public static void getConfig(Context context, final CrossListenner listener) {
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        final String url = PrefsStore.getInstance(app).getString("cross_url", "");
        final Handler main = new Handler(Looper.getMainLooper());
        if (TextUtils.isEmpty(url)) {
            main.post(() -> listener.onError("no cross config address"));
            return;
        }
        EXECUTOR.execute(() -> {
            CrossRespose respose = null;
            String error = null;
            try {
                respose = new Gson().fromJson(fetch(url), CrossRespose.class);
                if (respose == null) {
                    error = "empty cross config";
                } else {
                    saveDataInfo(app, respose);
                }
            } catch (Exception e) {
                error = e.getMessage() == null ? e.toString() : e.getMessage();
            }
            final CrossRespose result = respose;
            final String message = error;
            main.post(() -> {
                if (result != null) listener.onSuccess(result);
                else listener.onError(message);
            });
        });
    }

    private static String fetch(String address) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            if (connection.getResponseCode() / 100 != 2) {
                throw new IllegalStateException("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return out.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }

    public static void loadImageGlide(Context context, String url, ImageView imageView) {
        if (context == null || imageView == null || TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    /** The same, cropped to a circle (app icons). */
    public static void loadImageGlideRound(Context context, String url, ImageView imageView) {
        if (context == null || imageView == null || TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }
}
