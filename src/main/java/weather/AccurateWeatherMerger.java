package weather;

import android.app.Activity;
import android.content.Intent;

import com.core.adslib.sdk.OnAdsPopupListenner;
import com.velreza.liveradar.weathermap.ui.main.MainActivity;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;
import com.velreza.liveradar.weathermap.ui.premium.PremiumActivity;

import app.location.ForecastListener;
import app.weather.notify.WeatherListener;
import app.weather.notify.WeatherNotifier;

/**
 * Holder of a screen for a callback (a shrinker-merged class); the kind picks the role.
 * <ul>
 * <li>18: the weather reload of a WeatherNotifier (target): the loaded weather goes to the
 * notifier's view with the notifier's units, and the view is told when the load ends.</li>
 * <li>12: keeps the activity an in-app update flow starts from (AppUpdateSuccessListener).</li>
 * <li>23: the exit popup of the premium screen. When the popup closes the screen finishes, going
 * back to the main screen when it was opened at app start.</li>
 * <li>25: the settings data-source radio group. The group reads target itself to switch the data
 * source, so the callback has nothing more to do.</li>
 * </ul>
 */
public final class AccurateWeatherMerger implements OnAdsPopupListenner, ForecastListener {
    public final int kind;
    public final Object activity;
    public final Object target;

    public AccurateWeatherMerger(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
        this.target = activity;
    }

    public AccurateWeatherMerger(Object target, int kind) {
        this.kind = kind;
        this.activity = target;
        this.target = target;
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdsClose() {
        if (kind != 23) {
            return;
        }
        PremiumActivity premiumActivity = (PremiumActivity) target;
        if (premiumActivity.isAppOpen) {
            Intent intent = new Intent(premiumActivity, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            premiumActivity.startActivity(intent);
        }
        premiumActivity.finish();
    }

    @Override
    public void onPreloadIfNeed() {
        if (kind == 23) {
            PremiumActivity premiumActivity = (PremiumActivity) target;
            if (premiumActivity.adManager != null && !((Activity) premiumActivity).isFinishing()) {
                premiumActivity.adManager.initPopupInAppExit();
            }
        }
    }

    @Override
    public void onWeather(Weather weather) {
        if (kind == 18 && weather != null) {
            WeatherNotifier notifier = (WeatherNotifier) target;
            if (notifier.view != null) {
                ((WeatherListener) notifier.view).onWeatherLoaded(weather, notifier.units);
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        onComplete();
    }

    @Override
    public void onComplete() {
        if (kind == 18) {
            WeatherNotifier notifier = (WeatherNotifier) target;
            if (notifier.view != null) {
                ((WeatherListener) notifier.view).onFinished();
            }
        }
    }
}
