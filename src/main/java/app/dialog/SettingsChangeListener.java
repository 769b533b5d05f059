/*
 * Consent listener whose onSettingChanged reads SettingsFragment.ZERO_VALUE into a local value and
 * then returns.
 */
package app.dialog;

import com.velreza.liveradar.weathermap.ui.settings.SettingsFragment;

import app.consent.ConsentListener;
import app.consent.ConsentSetting;

public final class SettingsChangeListener implements ConsentListener {
    @Override
    public final void onSettingChanged(ConsentSetting setting) {
        int value = SettingsFragment.ZERO_VALUE;
    }
}
