package com.velreza.liveradar.weathermap.ui.currently.view;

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
        target.tvWidgetHome = (TextView) d_2.a(d_2.b(view, "field 'tvWidgetHome'", 2131297723), 2131297723, "field 'tvWidgetHome'", TextView.class);
        target.tvNotificationHome = (TextView) d_2.a(d_2.b(view, "field 'tvNotificationHome'", 2131297556), 2131297556, "field 'tvNotificationHome'", TextView.class);
        target.tvIconsetHome = (TextView) d_2.a(d_2.b(view, "field 'tvIconsetHome'", 2131297523), 2131297523, "field 'tvIconsetHome'", TextView.class);
        target.btnExpandWidgetSubview = (ImageView) d_2.a(d_2.b(view, "field 'btnExpandWidgetSubview'", 2131296456), 2131296456, "field 'btnExpandWidgetSubview'", ImageView.class);
        target.viewPager = (ViewPager) d_2.a(d_2.b(view, "field 'viewPager'", 2131297776), 2131297776, "field 'viewPager'", ViewPager.class);
        target.indicatorProVersion = (CirclePageIndicatorPurchase) d_2.a(d_2.b(view, "field 'indicatorProVersion'", 2131296760), 2131296760, "field 'indicatorProVersion'", CirclePageIndicatorPurchase.class);
        target.viewWidgetNotifocationHome = (LinearLayout) d_2.a(d_2.b(view, "field 'viewWidgetNotifocationHome'", 2131297800), 2131297800, "field 'viewWidgetNotifocationHome'", LinearLayout.class);
        View viewRequiredView = d_2.b(view, "method 'onViewClicked'", 2131296473);
        themeView = viewRequiredView;
        // The two targets get listener kinds 0 and 1. onViewClicked still tells them apart by view
        // id.
        viewRequiredView.setOnClickListener(new ViewClickListener(target, 0));
        viewRequiredView = d_2.b(view, "method 'onViewClicked'", 2131296433);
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
