/*
 * Advances the radar animation one frame per timer tick, wrapping after the last frame. The work
 * is posted to the main thread because the timer thread must not touch the fragment's seek bar or
 * map.
 */
package app.weather.core.main.radar;

import android.os.Handler;
import android.os.Looper;

import com.velreza.liveradar.weathermap.radar.AccuWeatherMapsFragment;

import java.util.TimerTask;

/** One step of the AccuWeather radar animation: the next frame (wrapping), shown on the main thread. */
public class AnimationTask extends TimerTask {
    public final AccuWeatherMapsFragment fragment;

    public AnimationTask(AccuWeatherMapsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(() -> {
            // When the animation is stopped or there are no frames, nothing moves, and the modulo
            // below never divides by zero.
            if (!fragment.isPlaying || fragment.frameTimes == null || fragment.frameTimes.isEmpty()) {
                return;
            }
            // With 5 frames, index 4 becomes (4 + 1) % 5 = 0.
            fragment.frameIndex = (fragment.frameIndex + 1) % fragment.frameTimes.size();
            fragment.seekBar.setProgress(fragment.frameIndex);
            fragment.addRadarTileOverlay(true, fragment.frameIndex, fragment.mapType);
        });
    }
}
