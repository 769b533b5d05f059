/*
 * Passes a checked-state change from a compound button to the icon-set fragment, picking the set
 * from the index fixed at construction. Index 0 selects set 0, index 1 selects set 1, and any
 * other index selects set 2. Unchecking does nothing, so only the button that becomes checked
 * changes the set.
 */
package app.iconset.listener;

import android.widget.CompoundButton;

import com.velreza.liveradar.weathermap.theme.fragment.iconset.IconSetFragment;

public final class IconSetCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;
    public final IconSetFragment fragment;

    public IconSetCheckListener(IconSetFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int i = this.index;
        IconSetFragment fragment = this.fragment;
        switch (i) {
            case 0:
                if (isChecked) {
                    IconSetFragment.setIconSet(fragment, 0);
                    return;
                }
                return;
            case 1:
                if (isChecked) {
                    IconSetFragment.setIconSet(fragment, 1);
                    return;
                }
                return;
            // Any index other than 0 or 1 lands here, so indexes 2, 5 or -1 all select set 2.
            default:
                if (isChecked) {
                    IconSetFragment.setIconSet(fragment, 2);
                    return;
                }
        }
    }
}
