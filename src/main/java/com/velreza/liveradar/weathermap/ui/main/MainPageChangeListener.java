/*
 * Keeps MainActivity in step with swipes between location pages in vpMain. On each selection it
 * records the index in selectedPosition. When addresses is non-empty, it looks up cached weather
 * for that address to repaint the background. It then sets the pager position again without
 * animation, and posts a MainTabRunnable of kind 1 that asks the pager adapter to refresh that
 * page.
 */
package com.velreza.liveradar.weathermap.ui.main;

import android.os.Handler;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.common.util.CollectionUtils;
import com.velreza.liveradar.weathermap.data.model.address.Address;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;

import home.HomePresenter;

public final class MainPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final MainActivity activity;

    public MainPageChangeListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public final void onPageSelected(int i) {
        MainActivity mainActivity = this.activity;
        mainActivity.selectedPosition = i;
        if (!CollectionUtils.isEmpty(mainActivity.addresses)) {
            HomePresenter homePresenter = mainActivity.presenter;
            Weather weather = homePresenter.database.getWeather(((Address) mainActivity.addresses.get(i)).getFormatted_address());
            // The background changes only when cached weather exists and has a currently block;
            // otherwise the previous background stays.
            if (weather != null && weather.getCurrently() != null) {
                mainActivity.updateBackground(weather.getCurrently().getIcon());
            }
            ViewPager2 viewPager2 = mainActivity.vpMain;
            if (viewPager2 != null) {
                viewPager2.setCurrentItem(i, false);
            }
            // Posting runs the refresh on a later pass of the main looper, after this callback has
            // returned.
            new Handler().post(new MainTabRunnable(mainActivity, i, 1));
        }
    }
}
