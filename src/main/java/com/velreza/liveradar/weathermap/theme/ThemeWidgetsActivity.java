/*
 * Hosts a screen with a toolbar, a tab strip over a swipeable pager of theme pages, and a banner
 * area. BaseActivity calls the overrides here. initViews builds the pager adapter and links the
 * tabs to it. It then either hides the banner for in-app purchase users or asks the AdManager to
 * fill it. The ViewBinding class assigns the bound view fields, so they must be set before
 * initViews or setupListeners touch them.
 */
package com.velreza.liveradar.weathermap.theme;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.core.adslib.sdk.AdManager;
import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.facebook.internal.s0_2;
import com.google.android.material.tabs.TabLayout;
import com.velreza.liveradar.weathermap.R;

import app.base.BaseActivity;

import app.adapter.MainPagerAdapter;

public class ThemeWidgetsActivity extends BaseActivity {

    /**
     * Self reference set in initViews and used as the context for the pager adapter and the
     * purchase check.
     */
    public ThemeWidgetsActivity activity;
    @BindView(R.id.tabLayoutTheme)
    TabLayout tabLayoutTheme;
    @BindView(R.id.vp_theme)
    ViewPager vpTheme;
    @BindView(R.id.ll_bannerTheme)
    LinearLayout llBannerTheme;

    //Ads
    public AdManager adManager;
    @BindView(R.id.toolbarWidgetTheme)
    Toolbar toolbarWidgetTheme;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_theme_widgets;
    }

    @Override
    public final void handleBackPress() {
        // Back only closes the screen, with no confirmation and no saved state.
        finish();
    }

    @Override
    public final void setupListeners() {
        // Attaches the click handler for the toolbar's navigation button, built from this
        // activity.
        toolbarWidgetTheme.setNavigationOnClickListener(new s0_2(this, 6));
    }

    @Override
    public final void initViews() {
        activity = ThemeWidgetsActivity.this;
        // The ad manager is created with this activity's lifecycle before the banner branch below,
        // which uses it.
        adManager = new AdManager(this, getLifecycle());

        MainPagerAdapter adapter = new MainPagerAdapter(activity, getSupportFragmentManager());
        vpTheme.setAdapter(adapter);
        // Linking after setAdapter lets the tab strip build its tabs from the adapter's pages.
        tabLayoutTheme.setupWithViewPager(vpTheme);

        // Banner others
        if (AdsTestUtils.isInAppPurchase(activity)) {
            // Purchasers get no banner, and GONE also removes the space the banner row would take.
            llBannerTheme.setVisibility(View.GONE);
        } else {
            adManager.initBannerOther(llBannerTheme);
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPermissionGrantedResult(final String permission) {
    }

    @Override
    public final void onPermissionDenied() {
    }


}
