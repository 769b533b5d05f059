/*
 * Links the seek bar to the fragment's frames. Touching the bar stops the animation, and each user
 * drag makes that tick's frame the current index and overlay.
 */
package app.weather.core.main.radar;

import com.velreza.liveradar.weathermap.radar.AccuWeatherMapsFragment;
import com.warkiz.widget.IndicatorSeekBar;

/** The AccuWeather radar's seek bar: a drag shows the frame of that tick. */
public class SeekChangeListener implements IndicatorSeekBar.OnSeekChangeListener {
    public final AccuWeatherMapsFragment fragment;

    public SeekChangeListener(AccuWeatherMapsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSeeking(IndicatorSeekBar.SeekParams seekParams) {
        // Progress set by code, such as AnimationTask's setProgress, is ignored, as are ticks past
        // the last frame and a null frame list.
        if (seekParams.fromUser && fragment.frameTimes != null && seekParams.progress < fragment.frameTimes.size()) {
            fragment.frameIndex = seekParams.progress;
            fragment.addRadarTileOverlay(true, seekParams.progress, fragment.mapType);
        }
    }

    @Override
    public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
        fragment.stopAnimation();
    }

    @Override
    public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
    }
}
