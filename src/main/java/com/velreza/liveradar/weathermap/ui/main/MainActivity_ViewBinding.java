package com.velreza.liveradar.weathermap.ui.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import binding.ViewBindingUtils;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.velreza.liveradar.weathermap.R;

import home.ViewClickListener;

/**
 * Wires MainActivity's view fields and click handlers to the inflated layout. unbind() reverses
 * this, so every listener set here must also be cleared there.
 */
public class MainActivity_ViewBinding implements Unbinder {
    /**
     * A null target means unbind() has already run, and a second call throws.
     */
    public MainActivity target;
    /**
     * Views that have click listeners are kept here as well as in the activity fields, so unbind()
     * can still detach their listeners after the activity fields are nulled.
     */
    public View btnCurrentlyView;
    public View btnHourlyView;
    public View btnRadarView;
    public View btnDailyView;
    public View btnSettingsView;
    public View viewPremiumTopView;
    public View ivAddLocationView;
    public View clickView;

    /**
     * Runs on the UI thread. Every id looked up here must exist in the layout and match the type
     * it is cast to. The quoted field text goes with each lookup and cast as its description.
     */
    @UiThread
    public MainActivity_ViewBinding(MainActivity mainActivity, View view) {
        this.target = mainActivity;
        mainActivity.ivCurrently = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, "field 'ivCurrently'", R.id.iv_currently), R.id.iv_currently, "field 'ivCurrently'", ImageView.class);
        mainActivity.tvCurrently = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, "field 'tvCurrently'", R.id.tv_currently), R.id.tv_currently, "field 'tvCurrently'", TextView.class);
        mainActivity.ivHourly = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, "field 'ivHourly'", R.id.iv_hourly), R.id.iv_hourly, "field 'ivHourly'", ImageView.class);
        mainActivity.tvHourly = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, "field 'tvHourly'", R.id.tv_hourly), R.id.tv_hourly, "field 'tvHourly'", TextView.class);
        mainActivity.ivRadar = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, "field 'ivRadar'", R.id.iv_radar), R.id.iv_radar, "field 'ivRadar'", ImageView.class);
        mainActivity.ivDaily = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, "field 'ivDaily'", R.id.iv_daily), R.id.iv_daily, "field 'ivDaily'", ImageView.class);
        mainActivity.tvDaily = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, "field 'tvDaily'", R.id.tv_daily), R.id.tv_daily, "field 'tvDaily'", TextView.class);
        mainActivity.ivSettings = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, "field 'ivSettings'", R.id.iv_settings), R.id.iv_settings, "field 'ivSettings'", ImageView.class);
        mainActivity.tvSettings = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, "field 'tvSettings'", R.id.tv_settings), R.id.tv_settings, "field 'tvSettings'", TextView.class);
        // The same view both fills the activity field and receives the listener. Each clickable
        // view gets its own ViewClickListener index, from 0 through 7. Keep these indices distinct
        // and matched to how ViewClickListener handles them.
        View findRequiredView = ViewBindingUtils.findRequiredView(view, "field 'btnCurrently' and method 'onViewClicked'", R.id.btn_currently);
        mainActivity.btnCurrently = ViewBindingUtils.castView(findRequiredView, R.id.btn_currently, "field 'btnCurrently'", LinearLayout.class);
        this.btnCurrentlyView = findRequiredView;
        findRequiredView.setOnClickListener(new ViewClickListener(mainActivity, 0));
        View findRequiredView2 = ViewBindingUtils.findRequiredView(view, "field 'btnHourly' and method 'onViewClicked'", R.id.btn_hourly);
        mainActivity.btnHourly = ViewBindingUtils.castView(findRequiredView2, R.id.btn_hourly, "field 'btnHourly'", LinearLayout.class);
        this.btnHourlyView = findRequiredView2;
        findRequiredView2.setOnClickListener(new ViewClickListener(mainActivity, 1));
        View findRequiredView3 = ViewBindingUtils.findRequiredView(view, "field 'btnRadar' and method 'onViewClicked'", R.id.btn_radar);
        mainActivity.btnRadar = ViewBindingUtils.castView(findRequiredView3, R.id.btn_radar, "field 'btnRadar'", LinearLayout.class);
        this.btnRadarView = findRequiredView3;
        findRequiredView3.setOnClickListener(new ViewClickListener(mainActivity, 2));
        View findRequiredView4 = ViewBindingUtils.findRequiredView(view, "field 'btnDaily' and method 'onViewClicked'", R.id.btn_daily);
        mainActivity.btnDaily = ViewBindingUtils.castView(findRequiredView4, R.id.btn_daily, "field 'btnDaily'", LinearLayout.class);
        this.btnDailyView = findRequiredView4;
        findRequiredView4.setOnClickListener(new ViewClickListener(mainActivity, 3));
        View findRequiredView5 = ViewBindingUtils.findRequiredView(view, "field 'btnSettings' and method 'onViewClicked'", R.id.btn_settings);
        mainActivity.btnSettings = ViewBindingUtils.castView(findRequiredView5, R.id.btn_settings, "field 'btnSettings'", LinearLayout.class);
        this.btnSettingsView = findRequiredView5;
        findRequiredView5.setOnClickListener(new ViewClickListener(mainActivity, 4));
        mainActivity.rlTopMain = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, "field 'rlTopMain'", R.id.rl_top_main), R.id.rl_top_main, "field 'rlTopMain'", RelativeLayout.class);
        mainActivity.frBannerHome = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, "field 'frBannerHome'", R.id.fr_banner_home), R.id.fr_banner_home, "field 'frBannerHome'", LinearLayout.class);
        View findRequiredView6 = ViewBindingUtils.findRequiredView(view, "field 'viewPremiumTop' and method 'onViewClicked'", R.id.view_premium_top);
        mainActivity.viewPremiumTop = ViewBindingUtils.castView(findRequiredView6, R.id.view_premium_top, "field 'viewPremiumTop'", FrameLayout.class);
        this.viewPremiumTopView = findRequiredView6;
        findRequiredView6.setOnClickListener(new ViewClickListener(mainActivity, 5));
        mainActivity.viewMyLocation = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, "field 'viewMyLocation'", R.id.view_my_location), R.id.view_my_location, "field 'viewMyLocation'", TextView.class);
        View findRequiredView7 = ViewBindingUtils.findRequiredView(view, "field 'ivAddLocation' and method 'onViewClicked'", R.id.iv_add_location);
        mainActivity.ivAddLocation = ViewBindingUtils.castView(findRequiredView7, R.id.iv_add_location, "field 'ivAddLocation'", ImageView.class);
        this.ivAddLocationView = findRequiredView7;
        findRequiredView7.setOnClickListener(new ViewClickListener(mainActivity, 6));
        mainActivity.viewBottomBar = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, "field 'viewBottomBar'", R.id.view_bottom_bar), R.id.view_bottom_bar, "field 'viewBottomBar'", ViewGroup.class);
        mainActivity.rlMainContainer = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, "field 'rlMainContainer'", R.id.rl_main_container), R.id.rl_main_container, "field 'rlMainContainer'", RelativeLayout.class);
        mainActivity.ivBackgroundHome = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, "field 'ivBackgroundHome'", R.id.iv_background_home), R.id.iv_background_home, "field 'ivBackgroundHome'", ImageView.class);
        mainActivity.ivBackgroundBlur = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, "field 'ivBackgroundBlur'", R.id.iv_background_blur), R.id.iv_background_blur, "field 'ivBackgroundBlur'", ImageView.class);
        mainActivity.rlContainer = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, "field 'rlContainer'", R.id.rl_container), R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
        mainActivity.vpMain = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, "field 'vpMain'", R.id.vp_main), R.id.vp_main, "field 'vpMain'", ViewPager2.class);
        mainActivity.tabsMain = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(view, "field 'tabsMain'", R.id.tabs_main), R.id.tabs_main, "field 'tabsMain'", TabLayout.class);
        // This view only has a click handler and no activity field, so clickView is its only
        // reference.
        View findRequiredView8 = ViewBindingUtils.findRequiredView(view, "method 'onViewClicked'", R.id.ll_my_location);
        this.clickView = findRequiredView8;
        findRequiredView8.setOnClickListener(new ViewClickListener(mainActivity, 7));
    }

    /**
     * Drops every reference that the constructor created. This includes the listeners, each of
     * which was built with the activity.
     */
    @Override
    public final void unbind() {
        MainActivity mainActivity = this.target;
        if (mainActivity != null) {
            // The target is cleared first, so a repeated call falls through to the exception
            // below.
            this.target = null;
            mainActivity.ivCurrently = null;
            mainActivity.tvCurrently = null;
            mainActivity.ivHourly = null;
            mainActivity.tvHourly = null;
            mainActivity.ivRadar = null;
            mainActivity.ivDaily = null;
            mainActivity.tvDaily = null;
            mainActivity.ivSettings = null;
            mainActivity.tvSettings = null;
            mainActivity.btnCurrently = null;
            mainActivity.btnHourly = null;
            mainActivity.btnRadar = null;
            mainActivity.btnDaily = null;
            mainActivity.btnSettings = null;
            mainActivity.rlTopMain = null;
            mainActivity.frBannerHome = null;
            mainActivity.viewPremiumTop = null;
            mainActivity.viewMyLocation = null;
            mainActivity.ivAddLocation = null;
            mainActivity.viewBottomBar = null;
            mainActivity.rlMainContainer = null;
            mainActivity.ivBackgroundHome = null;
            mainActivity.ivBackgroundBlur = null;
            mainActivity.rlContainer = null;
            mainActivity.vpMain = null;
            mainActivity.tabsMain = null;
            // The listener is detached before the reference is dropped. Otherwise the view would
            // keep a listener that still holds the activity.
            this.btnCurrentlyView.setOnClickListener(null);
            this.btnCurrentlyView = null;
            this.btnHourlyView.setOnClickListener(null);
            this.btnHourlyView = null;
            this.btnRadarView.setOnClickListener(null);
            this.btnRadarView = null;
            this.btnDailyView.setOnClickListener(null);
            this.btnDailyView = null;
            this.btnSettingsView.setOnClickListener(null);
            this.btnSettingsView = null;
            this.viewPremiumTopView.setOnClickListener(null);
            this.viewPremiumTopView = null;
            this.ivAddLocationView.setOnClickListener(null);
            this.ivAddLocationView = null;
            this.clickView.setOnClickListener(null);
            this.clickView = null;
            return;
        }
        // The constructor always sets the target, so this line is reached only on a second
        // unbind().
        throw new IllegalStateException("Bindings already cleared.");
    }
}
