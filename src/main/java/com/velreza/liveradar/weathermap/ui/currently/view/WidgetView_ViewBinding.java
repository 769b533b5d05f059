/*
 * Connects a WidgetView to its inflated layout: it copies seven child views into the view's fields
 * and attaches click listeners to the more button and the config button. unbind reverses all of
 * this and nulls the fields, so the WidgetView must not touch those views afterwards. It can be
 * called only once per binding.
 */
package com.velreza.liveradar.weathermap.ui.currently.view;


import com.velreza.liveradar.weathermap.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.velreza.liveradar.weathermap.ui.customviews.indicator.CirclePageIndicatorPurchase;

import listeners.ViewClickListener;

import butterknife.internal.Utils;

public class WidgetView_ViewBinding implements Unbinder {
    /**
     * This stays non-null from construction until unbind, and unbind uses it to detect a second
     * call.
     */
    public WidgetView target;
    /**
     * It holds the btnMoreWidget view only so that unbind can remove its listener.
     */
    public View themeView;
    /**
     * It holds the btnConfigWidget view for the same purpose.
     */
    public View widgetButtonView;

    @UiThread
    public WidgetView_ViewBinding(WidgetView target, View view) {
        this.target = target;
        // findRequiredView throws if the id is missing from the layout, and castView throws if the
        // view is not of the stated class, so a layout change fails here at bind time instead of
        // later.
        target.tvWidgetHome = Utils.castView(Utils.findRequiredView(view, R.id.tvWidgetHome, "field 'tvWidgetHome'"), R.id.tvWidgetHome, "field 'tvWidgetHome'", TextView.class);
        target.tvNotificationHome = Utils.castView(Utils.findRequiredView(view, R.id.tvNotificationHome, "field 'tvNotificationHome'"), R.id.tvNotificationHome, "field 'tvNotificationHome'", TextView.class);
        target.tvIconsetHome = Utils.castView(Utils.findRequiredView(view, R.id.tvIconsetHome, "field 'tvIconsetHome'"), R.id.tvIconsetHome, "field 'tvIconsetHome'", TextView.class);
        target.btnExpandWidgetSubview = Utils.castView(Utils.findRequiredView(view, R.id.btnExpandWidgetSubview, "field 'btnExpandWidgetSubview'"), R.id.btnExpandWidgetSubview, "field 'btnExpandWidgetSubview'", ImageView.class);
        target.viewPager = Utils.castView(Utils.findRequiredView(view, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.indicatorProVersion = Utils.castView(Utils.findRequiredView(view, R.id.indicatorProVersion, "field 'indicatorProVersion'"), R.id.indicatorProVersion, "field 'indicatorProVersion'", CirclePageIndicatorPurchase.class);
        target.viewWidgetNotifocationHome = Utils.castView(Utils.findRequiredView(view, R.id.viewWidgetNotifocationHome, "field 'viewWidgetNotifocationHome'"), R.id.viewWidgetNotifocationHome, "field 'viewWidgetNotifocationHome'", LinearLayout.class);
        // The description string names onViewClicked because both buttons route to that one
        // method.
        View viewRequiredView = Utils.findRequiredView(view, R.id.btnMoreWidget, "method 'onViewClicked'");
        themeView = viewRequiredView;
        // The listener gets tag 0 here and tag 1 for the config button, so the two buttons are
        // told apart by the listener and not by the view.
        viewRequiredView.setOnClickListener(new ViewClickListener(target, 0));
        viewRequiredView = Utils.findRequiredView(view, R.id.btnConfigWidget, "method 'onViewClicked'");
        widgetButtonView = viewRequiredView;
        viewRequiredView.setOnClickListener(new ViewClickListener(target, 1));
    }

    @Override
    public final void unbind() {
        WidgetView target = this.target;
        // A second unbind throws instead of failing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is cleared before the fields, so the binding is marked as used even if a
            // later step throws.
            this.target = null;
            target.tvWidgetHome = null;
            target.tvNotificationHome = null;
            target.tvIconsetHome = null;
            target.btnExpandWidgetSubview = null;
            target.viewPager = null;
            target.indicatorProVersion = null;
            target.viewWidgetNotifocationHome = null;
            // The listeners are removed before the references are dropped; the buttons may outlive
            // the binding.
            this.themeView.setOnClickListener(null);
            this.themeView = null;
            this.widgetButtonView.setOnClickListener(null);
            this.widgetButtonView = null;
        }
    }
}
