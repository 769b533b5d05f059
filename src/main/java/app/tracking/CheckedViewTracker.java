package app.tracking;

import android.widget.CompoundButton;

import com.velreza.liveradar.weathermap.ui.controllers.RecursiveRadioGroup;
import com.velreza.liveradar.weathermap.ui.settings.SettingsFragment;

import app.util.MultiRoleHelper;

/**
 * Checked-change listener. With a RecursiveRadioGroup: a button the user checks unchecks the
 * group's previous one and becomes the group's checked button. Kind 4: the settings screen's
 * auto-launch switch, whose state is stored.
 */
public final class CheckedViewTracker implements CompoundButton.OnCheckedChangeListener {
    public final Object owner;
    public final int kind;

    public CheckedViewTracker(RecursiveRadioGroup group) {
        this(group, 0);
    }

    public CheckedViewTracker(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (kind == 4) {
            SettingsFragment fragment = (SettingsFragment) owner;
            MultiRoleHelper.putBooleanPref(fragment.presenter.database.context, "KEY_AUTO_LAUNCH", isChecked);
            return;
        }
        RecursiveRadioGroup group = (RecursiveRadioGroup) owner;
        if (group.isUpdating || !isChecked) {
            return;
        }
        group.isUpdating = true;
        if (group.checkedView != null && group.checkedView != button) {
            group.checkedView.setChecked(false);
        }
        group.isUpdating = false;
        RecursiveRadioGroup.checkButton(group, button);
    }
}
