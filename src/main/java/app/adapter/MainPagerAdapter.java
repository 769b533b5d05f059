/*
 * A fragment pager adapter with two modes, picked by the constructor. The Context mode serves
 * three fixed tabs (widget, notification and icon set), each titled from resources. The
 * FragmentManager-only mode serves one PagerFragment per entry of a list that starts empty,
 * passing the entry as an argument. Only the visible page is resumed.
 */
package app.adapter;


import com.velreza.liveradar.weathermap.R;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.velreza.liveradar.weathermap.theme.fragment.iconset.IconSetFragment;
import com.velreza.liveradar.weathermap.theme.fragment.notification.NotificationFragment;
import com.velreza.liveradar.weathermap.theme.fragment.widget.WidgetFragment;
import com.velreza.liveradar.weathermap.theme.intruction.PagerFragment;

import listeners.LabeledValue;

import java.util.ArrayList;
import java.util.List;

public final class MainPagerAdapter extends FragmentStatePagerAdapter {

	public final int type;

	/**
	 * Holds a Context when type is 0 and a List when type is 1. Every cast below relies on this
	 * pairing.
	 */
	public final Object data;

	public MainPagerAdapter(Context context,
                               FragmentManager fragmentManager) {
		super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
		this.type = 0;
		this.data = context;
	}

	public MainPagerAdapter(FragmentManager fragmentManager) {
		super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
		this.type = 1;
		// The list starts empty, so getCount returns 0 until callers add entries and notify the
		// adapter.
		this.data = new ArrayList();
	}

	// Page title
	@Override
	public final CharSequence getPageTitle(int position) {
		switch (this.type) {
			case 0:
				Object data = this.data;
				// In tab mode, positions past 2 get an empty title, and list mode always returns
				// null.
				if (position == 0) {
					return ((Context) data).getResources()
					                       .getString(R.string.txt_widget);
				}
				else if (position == 1) {
					return ((Context) data).getResources()
					                       .getString(R.string.txt_notification);
				}
				else if (position != 2) {
					return "";
				}
				else {
					return ((Context) data).getResources()
					                       .getString(R.string.txt_icon_set);
				}
			default:
				return null;
		}
	}

	// Page count
	@Override
	public final int getCount() {
		switch (this.type) {
			case 0:
				return 3;
			default:
				return ((List) data).size();
		}
	}

	// Fragment for the page at the given position
	@Override
	public final Fragment getItem(int i) {
		switch (this.type) {
			case 0:
				// Each tab gets a new fragment with an empty argument bundle.
				if (i == 0) {
					int widgetDefault = WidgetFragment.DEFAULT_TYPE;
					Bundle bundle = new Bundle();
					WidgetFragment widgetFragment = new WidgetFragment();
					widgetFragment.setArguments(bundle);
					return widgetFragment;
				}
				else if (i == 1) {
					int notificationDefault = NotificationFragment.DEFAULT_TYPE;
					Bundle bundle2 = new Bundle();
					NotificationFragment notificationFragment = new NotificationFragment();
					notificationFragment.setArguments(bundle2);
					return notificationFragment;
				}
				else if (i != 2) {
					// A plain Fragment covers positions outside 0 to 2, which a count of 3 does
					// not produce.
					return new Fragment();
				}
				else {
					int iconSetDefault = IconSetFragment.DEFAULT_VALUE;
					Bundle bundle3 = new Bundle();
					IconSetFragment iconSetFragment = new IconSetFragment();
					iconSetFragment.setArguments(bundle3);
					return iconSetFragment;
				}
			default:
				LabeledValue labeledValue = ((List<LabeledValue>) data).get(i);
				PagerFragment pagerFragment = new PagerFragment();
				Bundle bundle4 = new Bundle();
				// Each page receives its list entry under KEY_PREVIEW_WIDGETS.
				bundle4.putSerializable("KEY_PREVIEW_WIDGETS", labeledValue);
				pagerFragment.setArguments(bundle4);
				return pagerFragment;
		}
	}

}
