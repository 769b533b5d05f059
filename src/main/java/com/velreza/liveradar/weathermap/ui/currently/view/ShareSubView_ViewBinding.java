/*
 * Attaches click listeners to the share and rate buttons of a ShareSubView and removes them on
 * unbind. The two button views are kept in fields because unbind needs them to clear the
 * listeners. Each listener is built with the target and index 0 for share or 1 for rate.
 */
package com.velreza.liveradar.weathermap.ui.currently.view;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.velreza.liveradar.weathermap.R;

import listener.ViewClickListener;

public class ShareSubView_ViewBinding implements Unbinder {
    public ShareSubView target;
    public View shareButton;
    public View rateButton;

    @UiThread
    public ShareSubView_ViewBinding(ShareSubView target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.share_button, "method 'onViewClicked'");
        shareButton = view;
        view.setOnClickListener(new ViewClickListener(target, 0));
        view = Utils.findRequiredView(source, R.id.rate_button, "method 'onViewClicked'");
        rateButton = view;
        view.setOnClickListener(new ViewClickListener(target, 1));
    }

    @Override
    public final void unbind() {
        // Only the first unbind passes; it clears target, then both listeners and button
        // references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        shareButton.setOnClickListener(null);
        shareButton = null;
        rateButton.setOnClickListener(null);
        rateButton = null;
    }
}
