// Stands in for the renamed ViewPager.OnPageChangeListener (AndroidX viewpager); hands on to the
// real androidx.viewpager.widget.ViewPager.OnPageChangeListener.
package listeners;

import androidx.viewpager.widget.ViewPager;

public interface PageChangeCallback extends ViewPager.OnPageChangeListener {
}
