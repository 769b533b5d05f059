package callbacks;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Sets up each tab as the mediator creates it. Kind 25 (the main screen's page dots) leaves the
 * tab without text, as a dot, and numbers it for accessibility; MainActivity.loadTabData later
 * puts the address views into the tabs.
 */
public final class TabConfigStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;

    public TabConfigStrategy(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(null);
        tab.setContentDescription(String.valueOf(position + 1));
    }
}
