/*
 * Listens for page selection in a ViewPager, and the int type chosen at construction decides what
 * the target is. With type 0 the target is a PreviewWidgetsFragment, and its state button is
 * relabelled for the selected page. With any other type it is a DetailsActivity, and the
 * background changes to the icon of the day or hour at that page. Scroll and scroll-state events
 * are ignored.
 */
package com.velreza.liveradar.weathermap.theme.intruction;


import com.velreza.liveradar.weathermap.R;
import androidx.viewpager.widget.ViewPager;

import com.velreza.liveradar.weathermap.data.model.weather.DataDay;
import com.velreza.liveradar.weathermap.data.model.weather.DataHour;
import com.velreza.liveradar.weathermap.ui.details.DetailsActivity;
import com.velreza.liveradar.weathermap.ui.details.fragment.DetailsFragment;

import java.util.List;

public final class PageChangeHandler implements ViewPager.OnPageChangeListener {
    public final int type;
    public final Object target;

    public PageChangeHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }


    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }


    @Override
    public final void onPageScrollStateChanged(int state) {
    }


    /**
     * Here state is the index of the newly selected page.
     */
    @Override
    public final void onPageSelected(int state) {
        // The target is cast according to type, so passing a target that does not match its type
        // throws ClassCastException on the first page change.
        switch (type) {
            case 0: {
                PreviewWidgetsFragment fragment = (PreviewWidgetsFragment) target;
                // With four pages, index 3 shows the done text and indexes 0 to 2 show next.
                if (state == fragment.pagerAdapter.getCount() - 1) {
                    fragment.tvStatePreview.setText(fragment.context.getString(R.string.preview_done));
                } else {
                    fragment.tvStatePreview.setText(fragment.context.getString(R.string.preview_next));

                }
                return;
            }
            default: {
                DetailsActivity activity = (DetailsActivity) target;
                // The tag is compared ignoring case, and only the daily key picks the daily list;
                // every other tag, null included, uses the hourly list.
                if ("KEY_DAILY_DETAILS".equalsIgnoreCase(activity.tag)) {
                    List list = activity.dailyList;
                    // If the list for the chosen mode is null, the method returns without touching
                    // the background. It also assumes the list has an item for each page index.
                    if (list == null) return;
                    activity.setBackgroundImage(((DataDay) list.get(state)).getIcon());
                } else {
                    List list = activity.hourlyList;
                    if (list == null) return;
                    activity.setBackgroundImage(((DataHour) list.get(state)).getIcon());
                }
                DetailsFragment detailsFragment = (DetailsFragment) activity.pagerAdapter.fragments.get(state);
                return;
            }
        }
    }
}
