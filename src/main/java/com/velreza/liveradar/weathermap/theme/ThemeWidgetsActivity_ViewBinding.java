package com.velreza.liveradar.weathermap.theme;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.velreza.liveradar.weathermap.R;

import binding.ViewBindingUtils;

/**
 * Fills the activity's view fields from the inflated layout. unbind clears them again.
 */
public class ThemeWidgetsActivity_ViewBinding implements Unbinder {
    public ThemeWidgetsActivity target;

    @UiThread
    public ThemeWidgetsActivity_ViewBinding(ThemeWidgetsActivity target, View source) {
        this.target = target;

        // Each field is looked up by id and cast to its declared type. The quoted text names the
        // field for these helpers.
        target.toolbarWidgetTheme = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'toolbarWidgetTheme'", R.id.toolbarWidgetTheme), R.id.toolbarWidgetTheme, "field 'toolbarWidgetTheme'", Toolbar.class);
        target.llBannerTheme = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'llBannerTheme'", R.id.ll_bannerTheme), R.id.ll_bannerTheme, "field 'llBannerTheme'", LinearLayout.class);
        target.tabLayoutTheme = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'tabLayoutTheme'", R.id.tabLayoutTheme), R.id.tabLayoutTheme, "field 'tabLayoutTheme'", TabLayout.class);
        target.vpTheme = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'vpTheme'", R.id.vp_theme), R.id.vp_theme, "field 'vpTheme'", ViewPager.class);
    }

    @Override
    public final void unbind() {
        ThemeWidgetsActivity target = this.target;
        // Binding can be cleared only once. target is nulled first, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarWidgetTheme = null;
        target.llBannerTheme = null;
        target.tabLayoutTheme = null;
        target.vpTheme = null;
    }
}
