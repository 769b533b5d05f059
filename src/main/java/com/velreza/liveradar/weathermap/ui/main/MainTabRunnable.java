/*
 * Carries out a deferred page action for MainActivity at a fixed position. Kind 0 moves vpMain to
 * that position without smooth scrolling. Any other kind asks pagerAdapter to refresh the fragment
 * at that position. Both branches do nothing when the pager or the adapter is null, as after
 * unbind() has cleared vpMain.
 */
package com.velreza.liveradar.weathermap.ui.main;

import androidx.viewpager2.widget.ViewPager2;

import adapters.ForecastPagerAdapter;

public final class MainTabRunnable implements Runnable {
    public final int kind;
    public final MainActivity activity;
    public final int position;

    /**
     * The arguments are (activity, position, kind), so new MainTabRunnable(a, 3, 1) refreshes page
     * 3 rather than moving to it.
     */
    public MainTabRunnable(MainActivity mainActivity, int i, int i2) {
        this.kind = i2;
        this.activity = mainActivity;
        this.position = i;
    }

    @Override
    public final void run() {
        int i = this.kind;
        int i2 = this.position;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                ViewPager2 viewPager2 = mainActivity.vpMain;
                if (viewPager2 != null) {
                    viewPager2.setCurrentItem(i2, false);
                    return;
                }
                return;
            default:
                ForecastPagerAdapter forecastPagerAdapter = mainActivity.pagerAdapter;
                if (forecastPagerAdapter != null) {
                    forecastPagerAdapter.refreshFragmentAt(i2);
                    return;
                }
                return;
        }
    }
}
