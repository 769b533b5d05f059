/*
 * Looks up the four views this activity needs in an inflated layout, stores them on its fields,
 * and clears them again on unbind. Each lookup goes through findRequiredView, so a layout without
 * one of the ids fails at binding time with a message naming the field. castView fails the same
 * way if the view has the wrong type.
 */
package com.velreza.liveradar.weathermap.theme;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.velreza.liveradar.weathermap.R;

import butterknife.internal.Utils;

public class ThemeWidgetsActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind, after which null marks the binding as cleared.
     */
    public ThemeWidgetsActivity target;

    @UiThread
    public ThemeWidgetsActivity_ViewBinding(ThemeWidgetsActivity target, View source) {
        this.target = target;

        target.toolbarWidgetTheme = Utils.castView(Utils.findRequiredView(source, R.id.toolbarWidgetTheme, "field 'toolbarWidgetTheme'"), R.id.toolbarWidgetTheme, "field 'toolbarWidgetTheme'", Toolbar.class);
        target.llBannerTheme = Utils.castView(Utils.findRequiredView(source, R.id.ll_bannerTheme, "field 'llBannerTheme'"), R.id.ll_bannerTheme, "field 'llBannerTheme'", LinearLayout.class);
        target.tabLayoutTheme = Utils.castView(Utils.findRequiredView(source, R.id.tabLayoutTheme, "field 'tabLayoutTheme'"), R.id.tabLayoutTheme, "field 'tabLayoutTheme'", TabLayout.class);
        target.vpTheme = Utils.castView(Utils.findRequiredView(source, R.id.vp_theme, "field 'vpTheme'"), R.id.vp_theme, "field 'vpTheme'", ViewPager.class);
    }

    @Override
    public final void unbind() {
        ThemeWidgetsActivity target = this.target;
        // A second unbind is rejected with an exception rather than ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the bound views.
        target.toolbarWidgetTheme = null;
        target.llBannerTheme = null;
        target.tabLayoutTheme = null;
        target.vpTheme = null;
    }
}
