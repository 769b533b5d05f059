// Stands in for AndroidX's androidx.viewpager.widget.PagerAdapter under its shrunk name
// pager.BasePagerAdapter; it hands everything on to the real PagerAdapter.
package pager;

import androidx.viewpager.widget.PagerAdapter;

public abstract class BasePagerAdapter extends PagerAdapter {
}
