/*
 * Fills PrivacyActivity's WebView and loading-overlay fields from the given source view, casting
 * each lookup to the field's type and passing the id and field name for the error message. unbind
 * resets both fields to null.
 */
package com.velreza.liveradar.weathermap.ui.splash;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.velreza.liveradar.weathermap.R;

import butterknife.internal.Utils;

public class PrivacyActivity_ViewBinding implements Unbinder {
    public PrivacyActivity target;

    @UiThread
    public PrivacyActivity_ViewBinding(PrivacyActivity target, View source) {
        this.target = target;

        target.webviewPrivacty = Utils.castView(
                source.findViewById(R.id.webview_privacty), R.id.webview_privacty,
                "field 'webviewPrivacty'", WebView.class);
        target.flLoadingView = Utils.castView(
                source.findViewById(R.id.fl_loading_view), R.id.fl_loading_view,
                "field 'flLoadingView'", FrameLayout.class);
    }

    @Override
    public final void unbind() {
        PrivacyActivity target = this.target;
        // Throws on a second unbind, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webviewPrivacty = null;
        target.flLoadingView = null;
    }
}
