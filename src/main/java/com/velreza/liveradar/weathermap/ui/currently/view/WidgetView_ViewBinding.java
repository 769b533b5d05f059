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

import t2.d_2;

/**
 * Copies views from the inflated layout into WidgetView's fields and wires its two click targets.
 * unbind undoes all of this and may run only once.
 */
public class WidgetView_ViewBinding implements Unbinder {
    public WidgetView target;
    public View themeView;
    public View widgetButtonView;

    @UiThread
    public WidgetView_ViewBinding(WidgetView target, View view) {
        this.target = target;
        // Each lookup pairs a resource id with the quoted field name. Both must match the field
        // being assigned.
        target.tvWidgetHome = d_2.a(d_2.b(view, "field 'tvWidgetHome'", R.id.tvWidgetHome), R.id.tvWidgetHome, "field 'tvWidgetHome'", TextView.class);
        target.tvNotificationHome = d_2.a(d_2.b(view, "field 'tvNotificationHome'", R.id.tvNotificationHome), R.id.tvNotificationHome, "field 'tvNotificationHome'", TextView.class);
        target.tvIconsetHome = d_2.a(d_2.b(view, "field 'tvIconsetHome'", R.id.tvIconsetHome), R.id.tvIconsetHome, "field 'tvIconsetHome'", TextView.class);
        target.btnExpandWidgetSubview = d_2.a(d_2.b(view, "field 'btnExpandWidgetSubview'", R.id.btnExpandWidgetSubview), R.id.btnExpandWidgetSubview, "field 'btnExpandWidgetSubview'", ImageView.class);
        target.viewPager = d_2.a(d_2.b(view, "field 'viewPager'", R.id.viewPager), R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.indicatorProVersion = d_2.a(d_2.b(view, "field 'indicatorProVersion'", R.id.indicatorProVersion), R.id.indicatorProVersion, "field 'indicatorProVersion'", CirclePageIndicatorPurchase.class);
        target.viewWidgetNotifocationHome = d_2.a(d_2.b(view, "field 'viewWidgetNotifocationHome'", R.id.viewWidgetNotifocationHome), R.id.viewWidgetNotifocationHome, "field 'viewWidgetNotifocationHome'", LinearLayout.class);
        View viewRequiredView = d_2.b(view, "method 'onViewClicked'", R.id.btnMoreWidget);
        themeView = viewRequiredView;
        // The two targets get listener kinds 0 and 1. onViewClicked still tells them apart by view
        // id.
        viewRequiredView.setOnClickListener(new ViewClickListener(target, 0));
        viewRequiredView = d_2.b(view, "method 'onViewClicked'", R.id.btnConfigWidget);
        widgetButtonView = viewRequiredView;
        viewRequiredView.setOnClickListener(new ViewClickListener(target, 1));
    }

    @Override
    public final void unbind() {
        WidgetView target = this.target;
        // The target is cleared first, so a second unbind throws instead of touching the released
        // views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tvWidgetHome = null;
            target.tvNotificationHome = null;
            target.tvIconsetHome = null;
            target.btnExpandWidgetSubview = null;
            target.viewPager = null;
            target.indicatorProVersion = null;
            target.viewWidgetNotifocationHome = null;
            // Listeners are removed so the click views stop referring to the target.
            this.themeView.setOnClickListener(null);
            this.themeView = null;
            this.widgetButtonView.setOnClickListener(null);
            this.widgetButtonView = null;
        }
    }
}
