/*
 * Fetches the server config JSON over HTTP, stores it in PrefsStore and reports to a
 * ResultListener on the main thread. sync reads the address from the store, runs fetch on a single
 * background thread, and saves the body only when the status is 2xx and the body parses as a JSON
 * object; then it posts the result. f is the same call under a short name.
 */
package com.core.support.baselib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Syncs the server config: fetches the JSON from the address that PrefsStore holds, stores it, and
 * tells the listener on the main thread. With no address set, or on any failure, the stored config
 * stays as it was and the listener gets onErrorMessage.
 */
public final class LoggerSync {
    /**
     * Used for both the connect and the read, so a stalled server fails the sync after about 10 s
     * in either phase.
     */
    private static final int TIMEOUT_MS = 10000;
    /**
     * One worker thread, so overlapping sync calls queue up and save their configs in the order
     * they were made.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private LoggerSync() {
    }

    public static void f(Context context, ResultListener listener) {
        sync(context, listener);
    }

    public static void sync(Context context, final ResultListener listener) {
        final PrefsStore store = PrefsStore.getInstance(context);
        final String url = store.getConfigUrl();
        final Handler main = new Handler(Looper.getMainLooper());
        if (TextUtils.isEmpty(url)) {
            // Posted even when sync is called on the main thread, so the listener never runs
            // inside sync itself, just as on the background path.
            main.post(() -> {
                if (listener != null) listener.onErrorMessage();
            });
            return;
        }
        EXECUTOR.execute(() -> {
            boolean ok;
            try {
                // Parsing before saving means a body that is not a JSON object throws and leaves
                // the stored config unchanged.
                store.saveConfig(new JSONObject(fetch(url)));
                ok = true;
            } catch (Exception e) {
                ok = false;
            }
            final boolean success = ok;
            main.post(() -> {
                if (listener == null) return;
                if (success) listener.onSuccessMessage();
                else listener.onErrorMessage();
            });
        });
    }

    private static String fetch(String address) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        try {
            int code = connection.getResponseCode();
            // A non-2xx answer throws, so an error page's body is never parsed as config.
            if (code < 200 || code >= 300) {
                throw new IllegalStateException("HTTP " + code);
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
            // Runs on every path, including the throw above.
            connection.disconnect();
        }
    }
}
