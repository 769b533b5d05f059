package popup;

import com.core.adslib.sdk.OnAdsPopupListenner;
import com.velreza.liveradar.weathermap.ui.currently.view.HourlyView;

/**
 * Ad popup callback for the hourly card's "more" action (kind 0 from a list row, kind 1 from the
 * card's own button). When the popup closes, the hourly details open; afterwards the next popup is
 * prepared.
 */
public final class PopupCallback implements OnAdsPopupListenner {
    public final HourlyView hourlyView;
    public final int kind;

    public PopupCallback(HourlyView hourlyView, int kind) {
        this.hourlyView = hourlyView;
        this.kind = kind;
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdsClose() {
        hourlyView.openHourlyDetails();
    }

    @Override
    public void onPreloadIfNeed() {
        if (hourlyView.adManager != null) {
            hourlyView.adManager.initPopupInApp();
        }
    }
}
