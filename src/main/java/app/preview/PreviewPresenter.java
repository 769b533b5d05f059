/*
 * Presenter holding the preview screen's shared state: a database, an address store and the
 * previews list that the consumer classes append to before handing it to PreviewActivity.
 * createPreview turns the first forecast day of a DailyInfo into an AddressPreview in the
 * temperature unit chosen by units. The constructor leaves units null, so it must be assigned
 * before any createPreview call.
 */
package app.preview;

import android.content.Context;

import com.velreza.liveradar.weathermap.data.local.database.WeatherDatabase;
import com.velreza.liveradar.weathermap.data.model.accurate.weather.daily.DailyInfo;
import com.velreza.liveradar.weathermap.data.model.address.AddressPreview;
import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.settings.UnitModel;

import app.base.BaseEventPresenter;

import holder.ContextHolder;

import java.util.ArrayList;

import app.dialog2.WeatherHelper;

/**
 * Presenter for the preview screen.
 */
public class PreviewPresenter extends BaseEventPresenter {

    public final Context context;
    public final WeatherDatabase database;
    public final ContextHolder addressStore;
    /**
     * Shared by every consumer and observer built on this presenter; it only grows here and is
     * never cleared.
     */
    public final ArrayList<AddressPreview> previews = new ArrayList<>();

    /**
     * Read by createPreview through units.temperature, so it must be non-null before that call.
     */
    public AppUnits units;

    /**
     * Create a {@link PreviewPresenter} object.
     */
    public PreviewPresenter(Context context) {
        this.context = context;
        this.database = new WeatherDatabase(context);
        this.addressStore = new ContextHolder(context);
    }

    @Override
    public void unregister() {
        super.unregister();
    }

    /**
     * Only dataDays index 0 is read; an empty list throws IndexOutOfBoundsException.
     */
    public AddressPreview createPreview(DailyInfo info, String name, int locationId) {
        int icon = info.dataDays.get(0).dayDetails.icon;
        // Source temperatures are treated as Fahrenheit and converted with (F - 32) / 1.8, then
        // rounded. For example, a max of 77.9 gives 45.9 / 1.8 = 25.5, which rounds to 26.
        double ct = Math.round((info.dataDays.get(0).temperature.temperatureMin.value - 32.0) / 1.8);
        double ctMax = Math.round((info.dataDays.get(0).temperature.temperatureMax.value - 32.0) / 1.8);
        double ft = Math.round(info.dataDays.get(0).temperature.temperatureMin.value);
        double ftMax = Math.round(info.dataDays.get(0).temperature.temperatureMax.value);
        // Uses the Celsius values when units.temperature matches TEMPERATURE_C and the rounded
        // source values for any other unit.
        double temperature = UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(units.temperature) ? ct : ft;
        double temperatureMax = UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(units.temperature) ? ctMax : ftMax;

        AddressPreview preview = new AddressPreview();
        preview.cityName = name;
        preview.time = info.dataDays.get(0).timeMilliSecondDate * 1000L; // EpochDate is in seconds
        String originalSummary = info.dataDays.get(0).dayDetails.statusWeather;
        preview.icon = WeatherHelper.getIconNameFromCode(info.dataDays.get(0).dayDetails.icon);
        preview.summary = WeatherHelper.translateSummary(context, originalSummary);
        preview.temperatureMin = temperature;
        preview.temperatureMax = temperatureMax;
        // The numeric id becomes a string, so 226396 becomes "226396".
        preview.locationKey = locationId + "";
        return preview;
    }
}
