/*
 * Shows the privacy policy bundled in the app's assets in a WebView, with a loading overlay that
 * PrivacyWebViewClient fades out once the page finishes.
 */
package com.velreza.liveradar.weathermap.ui.splash;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.FrameLayout;

import app.binding.BindView;
import butterknife.ButterKnife;

import com.velreza.liveradar.weathermap.R;

import app.receivers.SplashActivityScreen;

public class PrivacyActivity extends SplashActivityScreen {
    @BindView
    WebView webviewPrivacty;
    @BindView
    FrameLayout flLoadingView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        // Binding has to come before loadUrl, since the WebView field stays null until ButterKnife
        // fills it.
        ButterKnife.bind(this, getWindow().getDecorView());
        webviewPrivacty.loadUrl("file:///android_asset/Privacy.html");
        webviewPrivacty.setWebViewClient(new PrivacyWebViewClient(this));
    }
}
