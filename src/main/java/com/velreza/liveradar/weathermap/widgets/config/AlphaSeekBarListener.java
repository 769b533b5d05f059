/*
 * Relays transparency seek bar moves to the config activity: each progress change updates the
 * activity's alpha and its config, shows the value as a percentage, and repaints the thumbnail
 * background.
 */
package com.velreza.liveradar.weathermap.widgets.config;

import app.typing.Logger2;

import android.widget.SeekBar;

public final class AlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final WidgetConfigActivity activity;
    /**
     * Captured per provider by updateProviderUi; when false, the repaint keeps the background
     * fully transparent whatever the progress.
     */
    public final boolean showAlpha;

    public AlphaSeekBarListener(WidgetConfigActivity activity, boolean showAlpha) {
        this.activity = activity;
        this.showAlpha = showAlpha;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Logger2.log("onProgressChanged :: " + progress);
        activity.alpha = progress;

        activity.config.b = progress;
        activity.tvAlpha.setText(progress + "%");

        activity.applyBackgroundAlpha(showAlpha);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
