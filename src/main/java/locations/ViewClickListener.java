package locations;

import android.view.View;

import com.velreza.liveradar.weathermap.ui.mylocation.MyLocationActivity;

/**
 * Click listener of the saved-locations screen's bound views: kind 0 the "add location" button
 * (opens the search), kind 1 the current-location row (flips its switch).
 */
public final class ViewClickListener implements View.OnClickListener {
    public final MyLocationActivity activity;
    public final int kind;

    public ViewClickListener(MyLocationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.onViewClicked();
                return;
            default:
                activity.onOnOffCurrentLocation();
        }
    }
}
