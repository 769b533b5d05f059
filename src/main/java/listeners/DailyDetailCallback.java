package listeners;

import com.core.adslib.sdk.OnAdsPopupListenner;
import com.velreza.liveradar.weathermap.ui.currently.view.DailyView;
import com.velreza.liveradar.weathermap.ui.main.MainActivity;

/**
 * Goes on after the popup ad shown before the daily details: when the ad has closed (or none was
 * shown) the daily details open for the card's address. Kind 0 is the daily card.
 */
public final class DailyDetailCallback implements OnAdsPopupListenner {
    public final DailyView view;
    public final int kind;

    public DailyDetailCallback(DailyView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdsClose() {
        DailyView dailyView = view;
        ((MainActivity) dailyView.context).openDetails(kind, dailyView.weather.getAddressFormatted(), "KEY_DAILY_DETAILS");
    }

    @Override
    public void onPreloadIfNeed() {
    }
}
