package app.firebase;

import android.view.View;

import com.velreza.liveradar.weathermap.ui.settings.SettingsFragment;

import app.dialog.SettingsClickListener;

/** Sets the settings screen's click listener (index as the binding gives it) on a bound view. */
public final class ClickBinder {
    private ClickBinder() {
    }

    public static void bind(SettingsFragment target, int index, View view) {
        view.setOnClickListener(new SettingsClickListener(target, index));
    }
}
