package com.velreza.liveradar.weathermap.widgets.config;


import com.velreza.liveradar.weathermap.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;

import binding.ViewBindingUtils;

import widgetconfig.ViewClickListener;

/**
 * Binds the configuration screen's views into WidgetConfigActivity and routes the five clickable
 * views to onViewClicked. Each clickable view is kept here so unbind can remove its listener.
 */
public class WidgetConfigActivity_ViewBinding implements Unbinder {
    public WidgetConfigActivity target;

    public View tvLocationView;
    public View btnDetectLocationView;
    public View btnMoreWidgetView;
    public View btnConfigWidgetView;
    public View ivLockWidgetConfigView;

    @UiThread
    public WidgetConfigActivity_ViewBinding(WidgetConfigActivity target, View view) {
        this.target = target;

        target.ivThumbnailWidgetConfig = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, "field 'ivThumbnailWidgetConfig'", R.id.ivThumbnailWidgetConfig),
                R.id.ivThumbnailWidgetConfig, "field 'ivThumbnailWidgetConfig'", ImageView.class);

        View found = ViewBindingUtils.findRequiredView(view, "field 'tvLocation' and method 'onViewClicked'", R.id.tvLocation);
        target.tvLocation = ViewBindingUtils.castView(found, R.id.tvLocation, "field 'tvLocation'", TextView.class);
        tvLocationView = found;
        // The second argument, from 0 to 4, differs for each clickable view.
        found.setOnClickListener(new ViewClickListener(target, 0));

        target.seekBarAlpha = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, "field 'seekBarAlpha'", R.id.seekBarAlpha),
                R.id.seekBarAlpha, "field 'seekBarAlpha'", AppCompatSeekBar.class);

        found = ViewBindingUtils.findRequiredView(view, "field 'btnDetectLocation' and method 'onViewClicked'", R.id.btnDetectLocation);
        target.btnDetectLocation = ViewBindingUtils.castView(found, R.id.btnDetectLocation, "field 'btnDetectLocation'", TextView.class);
        btnDetectLocationView = found;
        found.setOnClickListener(new ViewClickListener(target, 1));

        target.tvAlpha = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, "field 'tvAlpha'", R.id.tvAlpha),
                R.id.tvAlpha, "field 'tvAlpha'", TextView.class);

        target.tvTitleTrans = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, "field 'tvTitleTrans'", R.id.tvTitleTrans),
                R.id.tvTitleTrans, "field 'tvTitleTrans'", TextView.class);

        target.viewSeekBarTrans = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, "field 'viewSeekBarTrans'", R.id.viewSeekBarTrans),
                R.id.viewSeekBarTrans, "field 'viewSeekBarTrans'", LinearLayout.class);

        found = ViewBindingUtils.findRequiredView(view, "field 'btnMoreWidget' and method 'onViewClicked'", R.id.btnMoreWidget);
        target.btnMoreWidget = ViewBindingUtils.castView(found, R.id.btnMoreWidget, "field 'btnMoreWidget'", TextView.class);
        btnMoreWidgetView = found;
        found.setOnClickListener(new ViewClickListener(target, 2));

        found = ViewBindingUtils.findRequiredView(view, "field 'btnConfigWidget' and method 'onViewClicked'", R.id.btnConfigWidget);
        target.btnConfigWidget = ViewBindingUtils.castView(found, R.id.btnConfigWidget, "field 'btnConfigWidget'", TextView.class);
        btnConfigWidgetView = found;
        found.setOnClickListener(new ViewClickListener(target, 3));

        target.ivBackgroundWidgetConfig = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, "field 'ivBackgroundWidgetConfig'", R.id.ivBackgroundWidgetConfig),
                R.id.ivBackgroundWidgetConfig, "field 'ivBackgroundWidgetConfig'", ImageView.class);

        found = ViewBindingUtils.findRequiredView(view, "field 'ivLockWidgetConfig' and method 'onViewClicked'", R.id.ivLockWidgetConfig);
        target.ivLockWidgetConfig = ViewBindingUtils.castView(found, R.id.ivLockWidgetConfig, "field 'ivLockWidgetConfig'", ImageView.class);
        ivLockWidgetConfigView = found;
        found.setOnClickListener(new ViewClickListener(target, 4));

    }

    @Override
    public final void unbind() {
        WidgetConfigActivity boundTarget = this.target;
        // Calling unbind a second time throws, because target was cleared by the first call.
        if (boundTarget == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first ensures later calls hit the exception above.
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
            // Listeners are removed so clicks after unbind do not reach an activity whose view
            // fields are now null.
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
