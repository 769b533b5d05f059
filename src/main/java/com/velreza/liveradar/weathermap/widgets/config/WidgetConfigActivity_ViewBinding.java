/*
 * Wires WidgetConfigActivity's fields to the inflated layout: each view is found by id in the root
 * view, checked against its field type and stored on the activity. The five clickable views are
 * also kept here, each with a ViewClickListener built with its own index from 0 to 4. unbind later
 * nulls every activity field and removes those listeners, and it can only succeed once.
 */
package com.velreza.liveradar.weathermap.widgets.config;


import com.velreza.liveradar.weathermap.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import widgetconfig.ViewClickListener;

public class WidgetConfigActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which is how a second unbind is detected.
     */
    public WidgetConfigActivity target;

    /**
     * These five views are kept so unbind can remove their click listeners after the activity's
     * fields are cleared.
     */
    public View tvLocationView;
    public View btnDetectLocationView;
    public View btnMoreWidgetView;
    public View btnConfigWidgetView;
    public View ivLockWidgetConfigView;

    @UiThread
    public WidgetConfigActivity_ViewBinding(WidgetConfigActivity target, View view) {
        this.target = target;

        target.ivThumbnailWidgetConfig = Utils.castView(Utils.findRequiredView(view, R.id.ivThumbnailWidgetConfig, "field 'ivThumbnailWidgetConfig'"),
                R.id.ivThumbnailWidgetConfig, "field 'ivThumbnailWidgetConfig'", ImageView.class);

        View found = Utils.findRequiredView(view, R.id.tvLocation, "field 'tvLocation' and method 'onViewClicked'");
        target.tvLocation = Utils.castView(found, R.id.tvLocation, "field 'tvLocation'", TextView.class);
        tvLocationView = found;
        // Index 0 marks tvLocation; the other clickable views get 1 to 4 in binding order.
        found.setOnClickListener(new ViewClickListener(target, 0));

        target.seekBarAlpha = Utils.castView(Utils.findRequiredView(view, R.id.seekBarAlpha, "field 'seekBarAlpha'"),
                R.id.seekBarAlpha, "field 'seekBarAlpha'", AppCompatSeekBar.class);

        found = Utils.findRequiredView(view, R.id.btnDetectLocation, "field 'btnDetectLocation' and method 'onViewClicked'");
        target.btnDetectLocation = Utils.castView(found, R.id.btnDetectLocation, "field 'btnDetectLocation'", TextView.class);
        btnDetectLocationView = found;
        found.setOnClickListener(new ViewClickListener(target, 1));

        target.tvAlpha = Utils.castView(Utils.findRequiredView(view, R.id.tvAlpha, "field 'tvAlpha'"),
                R.id.tvAlpha, "field 'tvAlpha'", TextView.class);

        target.tvTitleTrans = Utils.castView(Utils.findRequiredView(view, R.id.tvTitleTrans, "field 'tvTitleTrans'"),
                R.id.tvTitleTrans, "field 'tvTitleTrans'", TextView.class);

        target.viewSeekBarTrans = Utils.castView(Utils.findRequiredView(view, R.id.viewSeekBarTrans, "field 'viewSeekBarTrans'"),
                R.id.viewSeekBarTrans, "field 'viewSeekBarTrans'", LinearLayout.class);

        found = Utils.findRequiredView(view, R.id.btnMoreWidget, "field 'btnMoreWidget' and method 'onViewClicked'");
        target.btnMoreWidget = Utils.castView(found, R.id.btnMoreWidget, "field 'btnMoreWidget'", TextView.class);
        btnMoreWidgetView = found;
        found.setOnClickListener(new ViewClickListener(target, 2));

        found = Utils.findRequiredView(view, R.id.btnConfigWidget, "field 'btnConfigWidget' and method 'onViewClicked'");
        target.btnConfigWidget = Utils.castView(found, R.id.btnConfigWidget, "field 'btnConfigWidget'", TextView.class);
        btnConfigWidgetView = found;
        found.setOnClickListener(new ViewClickListener(target, 3));

        target.ivBackgroundWidgetConfig = Utils.castView(Utils.findRequiredView(view, R.id.ivBackgroundWidgetConfig, "field 'ivBackgroundWidgetConfig'"),
                R.id.ivBackgroundWidgetConfig, "field 'ivBackgroundWidgetConfig'", ImageView.class);

        found = Utils.findRequiredView(view, R.id.ivLockWidgetConfig, "field 'ivLockWidgetConfig' and method 'onViewClicked'");
        target.ivLockWidgetConfig = Utils.castView(found, R.id.ivLockWidgetConfig, "field 'ivLockWidgetConfig'", ImageView.class);
        ivLockWidgetConfigView = found;
        found.setOnClickListener(new ViewClickListener(target, 4));

    }

    @Override
    public final void unbind() {
        WidgetConfigActivity boundTarget = this.target;
        if (boundTarget == null) {
            // A second unbind throws rather than passing silently.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is dropped first, so even if a later step throws, the binding already
            // counts as cleared.
            this.target = null;
            boundTarget.ivThumbnailWidgetConfig = null;
            boundTarget.tvLocation = null;
            boundTarget.seekBarAlpha = null;
            boundTarget.btnDetectLocation = null;
            boundTarget.tvAlpha = null;
            boundTarget.tvTitleTrans = null;
            boundTarget.viewSeekBarTrans = null;
            boundTarget.btnMoreWidget = null;
            boundTarget.btnConfigWidget = null;
            boundTarget.ivBackgroundWidgetConfig = null;
            boundTarget.ivLockWidgetConfig = null;
            // Removing each listener leaves no view holding a ViewClickListener that was built
            // with the activity.
            this.tvLocationView.setOnClickListener(null);
            this.tvLocationView = null;
            this.btnDetectLocationView.setOnClickListener(null);
            this.btnDetectLocationView = null;
            this.btnMoreWidgetView.setOnClickListener(null);
            this.btnMoreWidgetView = null;
            this.btnConfigWidgetView.setOnClickListener(null);
            this.btnConfigWidgetView = null;
            this.ivLockWidgetConfigView.setOnClickListener(null);
            this.ivLockWidgetConfigView = null;
        }
    }
}
