/*
 * Binds MainActivity's view fields to its inflated layout and attaches click handlers, following
 * ButterKnife's Unbinder contract. The constructor looks up each id under the given root with
 * Utils.findRequiredView, casts it to the declared widget type and stores it on the activity.
 * Eight clickable views also get a ViewClickListener with an index from 0 to 7 and are kept in
 * this object's fields. unbind() reverses all of this: it nulls the activity fields, detaches the
 * eight listeners and drops the stored views. A second unbind() throws, because target is already
 * null.
 */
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

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.velreza.liveradar.weathermap.R;

import home.ViewClickListener;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields were filled in. unbind() sets it to null, and that null doubles as the
     * already-unbound flag.
     */
    public MainActivity target;
    /**
     * These views are kept only so unbind() can remove their listeners. The activity's own fields
     * are cleared separately, and clickView (ll_my_location) has no activity field at all.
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
     * Must run on the UI thread after the activity's layout is in place, since view is searched by
     * id. A missing id, or a widget of another type, stops binding with an error that carries the
     * description string, such as "field 'ivCurrently'".
     */
    @UiThread
    public MainActivity_ViewBinding(MainActivity mainActivity, View view) {
        this.target = mainActivity;
        mainActivity.ivCurrently = Utils.castView(Utils.findRequiredView(view, R.id.iv_currently, "field 'ivCurrently'"), R.id.iv_currently, "field 'ivCurrently'", ImageView.class);
        mainActivity.tvCurrently = Utils.castView(Utils.findRequiredView(view, R.id.tv_currently, "field 'tvCurrently'"), R.id.tv_currently, "field 'tvCurrently'", TextView.class);
        mainActivity.ivHourly = Utils.castView(Utils.findRequiredView(view, R.id.iv_hourly, "field 'ivHourly'"), R.id.iv_hourly, "field 'ivHourly'", ImageView.class);
        mainActivity.tvHourly = Utils.castView(Utils.findRequiredView(view, R.id.tv_hourly, "field 'tvHourly'"), R.id.tv_hourly, "field 'tvHourly'", TextView.class);
        mainActivity.ivRadar = Utils.castView(Utils.findRequiredView(view, R.id.iv_radar, "field 'ivRadar'"), R.id.iv_radar, "field 'ivRadar'", ImageView.class);
        mainActivity.ivDaily = Utils.castView(Utils.findRequiredView(view, R.id.iv_daily, "field 'ivDaily'"), R.id.iv_daily, "field 'ivDaily'", ImageView.class);
        mainActivity.tvDaily = Utils.castView(Utils.findRequiredView(view, R.id.tv_daily, "field 'tvDaily'"), R.id.tv_daily, "field 'tvDaily'", TextView.class);
        mainActivity.ivSettings = Utils.castView(Utils.findRequiredView(view, R.id.iv_settings, "field 'ivSettings'"), R.id.iv_settings, "field 'ivSettings'", ImageView.class);
        mainActivity.tvSettings = Utils.castView(Utils.findRequiredView(view, R.id.tv_settings, "field 'tvSettings'"), R.id.tv_settings, "field 'tvSettings'", TextView.class);
        // One lookup serves both the typed activity field and the click listener, so the same View
        // object ends up in btnCurrently and in btnCurrentlyView.
        View findRequiredView = Utils.findRequiredView(view, R.id.btn_currently, "field 'btnCurrently' and method 'onViewClicked'");
        mainActivity.btnCurrently = Utils.castView(findRequiredView, R.id.btn_currently, "field 'btnCurrently'", LinearLayout.class);
        this.btnCurrentlyView = findRequiredView;
        // The activity and an index go to ViewClickListener. Each clickable view gets a distinct
        // index: currently 0, hourly 1, radar 2, daily 3, settings 4, premium 5, add location 6,
        // my location 7.
        findRequiredView.setOnClickListener(new ViewClickListener(mainActivity, 0));
        View findRequiredView2 = Utils.findRequiredView(view, R.id.btn_hourly, "field 'btnHourly' and method 'onViewClicked'");
        mainActivity.btnHourly = Utils.castView(findRequiredView2, R.id.btn_hourly, "field 'btnHourly'", LinearLayout.class);
        this.btnHourlyView = findRequiredView2;
        findRequiredView2.setOnClickListener(new ViewClickListener(mainActivity, 1));
        View findRequiredView3 = Utils.findRequiredView(view, R.id.btn_radar, "field 'btnRadar' and method 'onViewClicked'");
        mainActivity.btnRadar = Utils.castView(findRequiredView3, R.id.btn_radar, "field 'btnRadar'", LinearLayout.class);
        this.btnRadarView = findRequiredView3;
        findRequiredView3.setOnClickListener(new ViewClickListener(mainActivity, 2));
        View findRequiredView4 = Utils.findRequiredView(view, R.id.btn_daily, "field 'btnDaily' and method 'onViewClicked'");
        mainActivity.btnDaily = Utils.castView(findRequiredView4, R.id.btn_daily, "field 'btnDaily'", LinearLayout.class);
        this.btnDailyView = findRequiredView4;
        findRequiredView4.setOnClickListener(new ViewClickListener(mainActivity, 3));
        View findRequiredView5 = Utils.findRequiredView(view, R.id.btn_settings, "field 'btnSettings' and method 'onViewClicked'");
        mainActivity.btnSettings = Utils.castView(findRequiredView5, R.id.btn_settings, "field 'btnSettings'", LinearLayout.class);
        this.btnSettingsView = findRequiredView5;
        findRequiredView5.setOnClickListener(new ViewClickListener(mainActivity, 4));
        // Views that only need the cast get no listener. frBannerHome is cast to LinearLayout, so
        // the layout must declare that id on a LinearLayout or binding fails.
        mainActivity.rlTopMain = Utils.castView(Utils.findRequiredView(view, R.id.rl_top_main, "field 'rlTopMain'"), R.id.rl_top_main, "field 'rlTopMain'", RelativeLayout.class);
        mainActivity.frBannerHome = Utils.castView(Utils.findRequiredView(view, R.id.fr_banner_home, "field 'frBannerHome'"), R.id.fr_banner_home, "field 'frBannerHome'", LinearLayout.class);
        View findRequiredView6 = Utils.findRequiredView(view, R.id.view_premium_top, "field 'viewPremiumTop' and method 'onViewClicked'");
        mainActivity.viewPremiumTop = Utils.castView(findRequiredView6, R.id.view_premium_top, "field 'viewPremiumTop'", FrameLayout.class);
        this.viewPremiumTopView = findRequiredView6;
        findRequiredView6.setOnClickListener(new ViewClickListener(mainActivity, 5));
        mainActivity.viewMyLocation = Utils.castView(Utils.findRequiredView(view, R.id.view_my_location, "field 'viewMyLocation'"), R.id.view_my_location, "field 'viewMyLocation'", TextView.class);
        View findRequiredView7 = Utils.findRequiredView(view, R.id.iv_add_location, "field 'ivAddLocation' and method 'onViewClicked'");
        mainActivity.ivAddLocation = Utils.castView(findRequiredView7, R.id.iv_add_location, "field 'ivAddLocation'", ImageView.class);
        this.ivAddLocationView = findRequiredView7;
        findRequiredView7.setOnClickListener(new ViewClickListener(mainActivity, 6));
        // viewBottomBar is cast to the general ViewGroup, so any container type in the layout
        // satisfies it.
        mainActivity.viewBottomBar = Utils.castView(Utils.findRequiredView(view, R.id.view_bottom_bar, "field 'viewBottomBar'"), R.id.view_bottom_bar, "field 'viewBottomBar'", ViewGroup.class);
        mainActivity.rlMainContainer = Utils.castView(Utils.findRequiredView(view, R.id.rl_main_container, "field 'rlMainContainer'"), R.id.rl_main_container, "field 'rlMainContainer'", RelativeLayout.class);
        mainActivity.ivBackgroundHome = Utils.castView(Utils.findRequiredView(view, R.id.iv_background_home, "field 'ivBackgroundHome'"), R.id.iv_background_home, "field 'ivBackgroundHome'", ImageView.class);
        mainActivity.ivBackgroundBlur = Utils.castView(Utils.findRequiredView(view, R.id.iv_background_blur, "field 'ivBackgroundBlur'"), R.id.iv_background_blur, "field 'ivBackgroundBlur'", ImageView.class);
        mainActivity.rlContainer = Utils.castView(Utils.findRequiredView(view, R.id.rl_container, "field 'rlContainer'"), R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
        mainActivity.vpMain = Utils.castView(Utils.findRequiredView(view, R.id.vp_main, "field 'vpMain'"), R.id.vp_main, "field 'vpMain'", ViewPager2.class);
        mainActivity.tabsMain = Utils.castView(Utils.findRequiredView(view, R.id.tabs_main, "field 'tabsMain'"), R.id.tabs_main, "field 'tabsMain'", TabLayout.class);
        // ll_my_location is bound for clicks only: the description names only the method, and no
        // activity field receives the view.
        View findRequiredView8 = Utils.findRequiredView(view, R.id.ll_my_location, "method 'onViewClicked'");
        this.clickView = findRequiredView8;
        findRequiredView8.setOnClickListener(new ViewClickListener(mainActivity, 7));
    }

    /**
     * Releases every reference the constructor took, so the activity's views are no longer
     * reachable through this object. Call it at most once.
     */
    @Override
    public final void unbind() {
        MainActivity mainActivity = this.target;
        if (mainActivity != null) {
            // target is cleared first, so a repeated unbind() reaches the throw below instead of
            // touching fields that are already null.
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
            // Each ViewClickListener holds the activity, so detaching it keeps a view that
            // outlives the activity from still reaching it.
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
        // Reached only when target is already null, that is, on a repeated unbind().
        throw new IllegalStateException("Bindings already cleared.");
    }
}
