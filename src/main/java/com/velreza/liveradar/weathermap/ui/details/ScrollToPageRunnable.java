/*
 * Opens the details pager at the activity's requested position; DetailsActivity posts it with a
 * 200 ms delay.
 */
package com.velreza.liveradar.weathermap.ui.details;

import androidx.viewpager.widget.ViewPager;

import com.velreza.liveradar.weathermap.theme.intruction.PageChangeHandler;

public final class ScrollToPageRunnable implements Runnable {
    public final DetailsActivity activity;
    public final ViewPager.OnPageChangeListener listener;

    public ScrollToPageRunnable(final DetailsActivity activity, final PageChangeHandler listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void run() {
        final int currentPosition = activity.position;
        // ViewPager calls onPageSelected only when the page changes, and it already shows page 0,
        // so setCurrentItem(0) would never notify the listener.
        if (currentPosition == 0) {
            // The first page is reported to the listener directly
            listener.onPageSelected(currentPosition);
        } else {
            activity.vpItemDetails.setCurrentItem(activity.position);
        }
    }
}
