/*
 * Radar time-lapse control that inflates its own layout, tracks the current frame and the playback
 * state, and drives playback with an RxJava interval. loadRadarFrames fetches the frame times for
 * a radar index from storage and resets to a stopped state. togglePlayback starts the timer or
 * disposes it, keeping the fragment's ready flag opposite to playing. Ticks go to an
 * AddressObserver on the main-thread scheduler.
 */
package app.ui.radar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.internal.p_2;
import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.ui.customviews.seekbar.IndicatorSeekBar;
import com.velreza.liveradar.weathermap.ui.maps.home.RadarFragment;
import com.velreza.liveradar.weathermap.ui.maps.ibm.model.radar.RadarTitleModel;

import app.location.AddressObserver;
import app.rx.scheduler.SchedulerHolder;

import reactive.Observable;

import io.reactivex.rxjava3.disposables.Disposable;

import schedulers.AppSchedulers;

import java.util.concurrent.TimeUnit;

import storage.RoomDbUtils;

public final class RadarAnimationView extends FrameLayout {

    /**
     * Caps the seek bar's ticks and maximum: 60 stored frames give 48, and 30 give 30.
     */
    private static final int MAX_FRAME_NUMBER = 48;

    public RadarFragment listener;

    public ImageView playIcon;
    public TextView timeLabel;
    public IndicatorSeekBar seekBar;
    public ViewGroup loadingView;
    public int radarIndex;

    public long[] frameTimes;
    public int currentFrame = 0;

    public Disposable disposable;
    public boolean playing = false;
    public boolean loaded = false;

    public RadarTitleModel titleModel;
    public long lastFrameTime;

    public RadarAnimationView(
            Context context) {

        super(context);

        // The inflated layout is attached directly under this frame; the view fields are not
        // assigned here.
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE);

        inflater.inflate(R.layout.v_radar_animation, this, true);
    }

    public static void togglePlayback(
            RadarAnimationView view) {

        // playing is flipped first, so the icon and the branch below follow the new state: the
        // pause icon while playing, the play icon while stopped.
        view.playing = !view.playing;

        if (view.playIcon != null) {
            view.playIcon.setImageResource(view.playing ? R.drawable.ic_pause : R.drawable.ic_play);
        }

        // Until loaded is true, toggling in either direction shows the loading view and hides the
        // time label.
        if (!view.loaded) {
            view.setStateLoadingData(true);
        }

        if (view.playing) {

            if (view.listener != null) {
                view.listener.ready = false;
            }

            view.startAnimation();
        } else {

            if (view.listener != null) {
                view.listener.ready = true;
            }

            if (view.disposable != null) {
                view.disposable.dispose();
            }
        }
    }

    public static void finishLoading(
            RadarAnimationView view) {
        view.setStateLoadingData(false);
    }

    /**
     * loadingView and timeLabel are used without null checks, and they always get opposite
     * visibility.
     */
    private void setStateLoadingData(
            boolean loading) {

        loadingView.setVisibility(
                loading ? VISIBLE : GONE
        );

        timeLabel.setVisibility(
                loading ? GONE : VISIBLE
        );
    }

    public final void loadRadarFrames(
            int index) {

        radarIndex = index;

        if (playIcon != null) {
            playIcon.setImageResource(R.drawable.ic_play);
        }

        // Resets to frame 0, not loaded and not playing before fetching, and the old timer is
        // disposed further down.
        currentFrame = 0;
        loaded = false;
        playing = false;

        String radarType = p_2.e(radarIndex);
        frameTimes = RoomDbUtils.getFrameTimes(titleModel, radarType);

        String radarImgParam = p_2.e(radarIndex);
        lastFrameTime = RoomDbUtils.getLastFrameTime(titleModel, radarImgParam);

        if (seekBar != null) {
            // frameTimes.length is read only when seekBar is set.
            seekBar.setTickCount(Math.min(frameTimes.length, MAX_FRAME_NUMBER));
            seekBar.setMax(Math.min(frameTimes.length, MAX_FRAME_NUMBER));
        }

        if (disposable != null) {
            disposable.dispose();
        }

        if (seekBar != null) {
            seekBar.setProgress(0.0F);
        }
    }

    public final void startAnimation() {

        // The first tick fires immediately, then one every 650 ms once loaded or every 250 ms
        // before that. The period is fixed at subscription, so a later change to loaded takes
        // effect only on the next startAnimation. Ticks are timed on the computation scheduler and
        // delivered through SchedulerHolder's main-thread scheduler to an AddressObserver of kind
        // 1.
        Observable.interval(
                        0L,
                        loaded ? 650L : 250L,
                        TimeUnit.MILLISECONDS,
                        AppSchedulers.computation
                )
                .subscribeOn(AppSchedulers.io)
                .observeOn(SchedulerHolder.getScheduler())
                .subscribe(new AddressObserver(this, 1));
    }

}
