// Stands in for the renamed ViewPager2.OnPageChangeCallback (AndroidX viewpager2); hands on to the
// real androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback.
package pager;

import androidx.viewpager2.widget.ViewPager2;

public abstract class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
}
