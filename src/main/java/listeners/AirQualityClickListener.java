package listeners;

import android.view.View;

import com.velreza.liveradar.weathermap.ui.currently.view.AirQualityView;

/**
 * Click targets bound by AirQualityView_ViewBinding: kind 0 the "powered by" link, which opens
 * the data source's site; kind 1 the more button, which opens the air quality details.
 */
public final class AirQualityClickListener implements View.OnClickListener {
    public final AirQualityView target;
    public final int kind;

    public AirQualityClickListener(AirQualityView target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            target.onViewClicked();
        } else {
            target.onMoreAriQuality();
        }
    }
}
