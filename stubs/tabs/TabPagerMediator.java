// Stands in for a renamed Material Components class: TabLayoutMediator (material 1.2.1), which
// keeps a TabLayout's tabs in step with a ViewPager2's pages. The real class is final, so this
// wraps one and hands attach and detach on to it.
package tabs;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class TabPagerMediator {
    private final TabLayoutMediator mediator;

    public TabPagerMediator(TabLayout tabLayout, ViewPager2 viewPager,
                            TabLayoutMediator.TabConfigurationStrategy strategy) {
        this.mediator = new TabLayoutMediator(tabLayout, viewPager, strategy);
    }

    public void attach() {
        mediator.attach();
    }

    public void detach() {
        mediator.detach();
    }
}
