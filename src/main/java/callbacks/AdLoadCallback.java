package callbacks;

import android.app.Activity;
import android.content.Context;

import com.core.adslib.sdk.purchase.AppPurchases;
import com.core.adslib.sdk.purchase.QonversionUtils;
import com.velreza.liveradar.weathermap.data.model.address.Address;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;
import com.velreza.liveradar.weathermap.ui.currently.CurrentlyFragment;
import com.velreza.liveradar.weathermap.ui.currently.CurrentlyPresenter;
import com.velreza.liveradar.weathermap.ui.premium.PremiumActivity;
import com.velreza.liveradar.weathermap.ui.premium.PremiumPurchaseTask;
import com.velreza.liveradar.weathermap.ui.search.SearchLocationPresenter;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import app.events.LocationMessageEvent;
import app.location.ForecastListener;
import app.location.LocationHelper;
import app.network.request.ApiEndpoint;
import app.network.request.RequestErrorListener;
import app.typing.Logger2;
import app.weather.helpers.AppUtils;

/**
 * Result callback holder (a shrinker-merged class); the kind says whose result it carries.
 * <ul>
 * <li>16: LocationHelper's IP lookup. The answer's coordinates go on to the address lookup; a
 * failure reports onFailure to the helper's callback.</li>
 * <li>17: CurrentlyPresenter's weather refresh. New weather is drawn; either way loading ends.</li>
 * <li>20: PremiumActivity's product prices, which become its offer (PremiumPurchaseTask: the
 * banner for a new user, PremiumSecondView for everyone else).</li>
 * <li>19: the radar screen's rewarded ad (owner: the AppDataHolder whose second is the
 * RadarFragment). The loading dialog goes when the ad flow ends; an earned reward tells the radar
 * view it is ready.</li>
 * <li>21: weather for a place picked on the search screen. On success the place is saved as an
 * address, the home list is told a new address was added (event 2) and the search screen
 * closes.</li>
 * </ul>
 */
public final class AdLoadCallback implements ForecastListener, RequestErrorListener, QonversionUtils.OnProductDetailListener,
        com.core.adslib.sdk.RewardedVideoListener {
    public final Object owner;
    /** The screen the result is for: the owner (PremiumPurchaseTask reads it under this name). */
    public final Object activity;
    public final int kind;

    public AdLoadCallback(Object owner, int kind) {
        this.owner = owner;
        this.activity = owner;
        this.kind = kind;
    }

    // ---- RequestErrorListener (kind 16)

    @Override
    public void reportMessage(ApiEndpoint endpoint, String message) {
        if (kind != 16) {
            return;
        }
        LocationHelper helper = (LocationHelper) owner;
        try {
            JSONObject json = new JSONObject(message);
            double latitude = json.getDouble("latitude");
            double longitude = json.getDouble("longitude");
            helper.latitude = latitude;
            helper.longitude = longitude;
            helper.requestAddress(latitude, longitude);
        } catch (Exception e) {
            Logger2.log(e);
            helper.callback.onFailure();
        }
    }

    @Override
    public void reportError(ApiEndpoint endpoint, String message) {
        if (kind == 16) {
            Logger2.log("ip location :: " + message);
            ((LocationHelper) owner).callback.onFailure();
        }
    }

    // ---- ForecastListener (kinds 17 and 21)

    @Override
    public void onWeather(Weather weather) {
        switch (kind) {
            case 17: {
                CurrentlyPresenter presenter = (CurrentlyPresenter) owner;
                if (presenter.view != null) {
                    CurrentlyFragment fragment = (CurrentlyFragment) presenter.view;
                    if (weather != null) {
                        fragment.bindWeather(weather, presenter.database.getAppUnits());
                    }
                    fragment.onViewReady();
                }
                return;
            }
            case 21: {
                SearchLocationPresenter presenter = (SearchLocationPresenter) owner;
                AppUtils.dismissProgress();
                if (weather == null) {
                    return;
                }
                // The picked place joins the saved addresses before the home list reloads them.
                Address address = new Address();
                address.formatted_address = weather.getAddressFormatted();
                address.isCurrentAddress = false;
                address.latitude = parseCoordinate(weather.getLatitude());
                address.longitude = parseCoordinate(weather.getLongitude());
                address.setId(System.currentTimeMillis());
                presenter.database.saveAddress(address);
                EventBus.getDefault().post(new LocationMessageEvent(2));
                if (presenter.view instanceof Activity) {
                    ((Activity) presenter.view).finish();
                }
                return;
            }
            default:
        }
    }

    private static double parseCoordinate(String value) {
        try {
            return value == null ? 0d : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    @Override
    public void onError(Throwable throwable) {
        Logger2.log(throwable);
        switch (kind) {
            case 17: {
                CurrentlyPresenter presenter = (CurrentlyPresenter) owner;
                if (presenter.view != null) {
                    ((CurrentlyFragment) presenter.view).onViewReady();
                }
                return;
            }
            case 21: {
                AppUtils.dismissProgress();
                Context context = ((SearchLocationPresenter) owner).context;
                android.widget.Toast.makeText(context, com.velreza.liveradar.weathermap.R.string.error_network_connection, android.widget.Toast.LENGTH_SHORT).show();
                return;
            }
            default:
        }
    }

    @Override
    public void onComplete() {
        if (kind == 17 || kind == 21) {
            AppUtils.dismissProgress();
        }
    }

    // ---- OnProductDetailListener (kind 20)

    @Override
    public void onProductDetail(AppPurchases appPurchases) {
        if (kind == 20) {
            PremiumActivity activity = (PremiumActivity) owner;
            if (!activity.isFinishing()) {
                activity.runOnUiThread(new PremiumPurchaseTask(this, appPurchases));
            }
        }
    }

    // ---- RewardedVideoListener (kind 19)

    private com.velreza.liveradar.weathermap.ui.maps.home.RadarFragment radar() {
        if (kind != 19) {
            return null;
        }
        Object second = ((app.data.holder.AppDataHolder) owner).second;
        return second instanceof com.velreza.liveradar.weathermap.ui.maps.home.RadarFragment
                ? (com.velreza.liveradar.weathermap.ui.maps.home.RadarFragment) second : null;
    }

    @Override
    public void onUnlockFeatures() {
        AppUtils.dismissProgress();
        com.velreza.liveradar.weathermap.ui.maps.home.RadarFragment fragment = radar();
        if (fragment != null) {
            fragment.onViewReady();
        }
    }

    @Override
    public void onRetryVideoReward() {
        // The ad closed before the reward: only the loading dialog goes, the user may try again.
        AppUtils.dismissProgress();
    }

    @Override
    public void onRewardedVideoAdLoadedFail() {
        AppUtils.dismissProgress();
    }
}
