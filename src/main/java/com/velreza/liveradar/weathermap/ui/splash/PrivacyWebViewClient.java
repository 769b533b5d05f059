/*
 * Reacts to the privacy page finishing by posting two delayed tasks, at 300 ms and at 500 ms, and
 * exposes a static helper that fades the activity's loading overlay.
 */
package com.velreza.liveradar.weathermap.ui.splash;

import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.firebase.messaging.f0_2;

public final class PrivacyWebViewClient extends WebViewClient {
    public final PrivacyActivity activity;

    public PrivacyWebViewClient(PrivacyActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        (new Handler()).postDelayed(new f0_2(view, 6), 300L);
        (new Handler()).postDelayed(new f0_2(this, 7), 500L);
    }

    /**
     * Animates alpha to 0 only, so the overlay stays in the layout.
     */
    public static void hideLoadingView(PrivacyWebViewClient privacyWebViewClient) {
        privacyWebViewClient.activity.flLoadingView.animate().alpha(0);
    }
}
