package app.enhance;

import android.content.Context;
import android.location.Location;

import com.core.adslib.sdk.OnAdsPopupListenner;
import com.google.android.gms.tasks.OnSuccessListener;
import com.velreza.liveradar.weathermap.ui.customviews.seekbar.IndicatorSeekBar;
import com.velreza.liveradar.weathermap.ui.details.DetailsActivity;
import com.velreza.liveradar.weathermap.ui.main.MainActivity;
import com.velreza.liveradar.weathermap.ui.previews.PreviewActivity;
import com.velreza.liveradar.weathermap.ui.search.SearchLocationPresenter;

import app.ui.radar.RadarAnimationView;
import app.weather.helpers.AppUtils;

/**
 * Goes on once a step another component runs has finished. The kind picks the owner and what
 * follows:
 * 16: DetailsActivity, after the back popup ad: the screen closes.
 * 18: RadarAnimationView, its frame seek bar: a drag by the user moves the animation to that frame.
 * 19: PreviewActivity, after the back popup ad: the screen closes and the main screen opens.
 * 20: SearchLocationPresenter, the device's last known location: its address is looked up. Without
 *     a location the progress ends and the presenter reports the failure.
 */
public final class ResultHandler implements OnAdsPopupListenner, IndicatorSeekBar.OnSeekChangeListener,
        OnSuccessListener<Location> {
    public final Object owner;
    public final int kind;

    public ResultHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdsClose() {
        switch (kind) {
            case 16:
                ((DetailsActivity) owner).finish();
                return;
            case 19: {
                PreviewActivity activity = (PreviewActivity) owner;
                activity.finish();
                Context context = activity;
                context.startActivity(MainActivity.createIntent(context));
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onPreloadIfNeed() {
    }

    @Override
    public void onSeeking(IndicatorSeekBar.SeekParams seekParams) {
        if (kind != 18 || !seekParams.fromUser) {
            return;
        }
        RadarAnimationView view = (RadarAnimationView) owner;
        long[] frames = view.frameTimes;
        if (frames != null && frames.length > 0) {
            // The next tick of the animation continues from the frame chosen here.
            view.currentFrame = Math.max(0, Math.min(seekParams.progress, frames.length - 1));
        }
    }

    @Override
    public void onStartTrackingTouch(com.warkiz.widget.IndicatorSeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(com.warkiz.widget.IndicatorSeekBar seekBar) {
    }

    @Override
    public void onSuccess(Location location) {
        if (kind != 20) {
            return;
        }
        SearchLocationPresenter presenter = (SearchLocationPresenter) owner;
        if (location == null) {
            AppUtils.dismissProgress();
            presenter.onFailure();
            return;
        }
        presenter.locationTracker.requestAddress(location.getLatitude(), location.getLongitude());
    }
}
