/*
 * Base RemoteViewsFactory for forecast widgets. A subclass calls init from its constructor, and
 * onCreate and onDataSetChanged then reload the saved address's weather from WeatherRepository
 * into the daily and hourly lists. getViewAt fills one shared RemoteViews from the list chosen by
 * showDaily, through the subclass's bindItem. getCount reports the subclass's fixed itemCount, not
 * the list size. The same RemoteViews object is returned both as every item and as the loading
 * view.
 */
package app.widget;

import android.content.Context;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.google.android.gms.common.util.CollectionUtils;
import com.velreza.liveradar.weathermap.data.model.address.Address;
import com.velreza.liveradar.weathermap.data.model.weather.DataDay;
import com.velreza.liveradar.weathermap.data.model.weather.DataHour;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;

import app.data.holder.WeatherRepository;

import java.util.ArrayList;

public abstract class ForecastWidgetFactory implements RemoteViewsService.RemoteViewsFactory {
    public final ArrayList dailyForecasts = new ArrayList();
    public final ArrayList hourlyForecasts = new ArrayList();
    public Context context;
    public RemoteViews widgetViews;
    public WeatherRepository repository;
    /**
     * Offset from UTC in milliseconds, kept from the last load and handed to bindItem. It stays 0
     * until a loaded weather carries an offset.
     */
    public int utcOffsetMillis = 0;
    public boolean showDaily = false;

    public ForecastWidgetFactory() {
    }

    /**
     * Must run before onCreate, because loadWeather reads the repository and getViewAt uses
     * widgetViews built from itemLayoutId.
     */
    public final void init(Context context, boolean isDaily) {
        this.context = context;
        this.widgetViews = new RemoteViews(this.context.getPackageName(), this.itemLayoutId());
        this.repository = new WeatherRepository(context);
        this.showDaily = isDaily;
    }

    public final void loadWeather() {
        Address address = this.repository.getAddress();

        // With no saved address, or no stored weather, the lists and offset keep whatever the
        // previous load left.
        if (address == null) return;

        Weather weather = this.repository.getWeather(address);
        if (weather != null) {

            // The offset is given in hours.
            if (weather.getOffset() != null)
                this.utcOffsetMillis = (int) (Float.parseFloat(weather.getOffset().trim()) * 60 * 60 * 1000);

            this.dailyForecasts.clear();
            this.dailyForecasts.addAll(weather.getDaily().getData());

            this.hourlyForecasts.clear();
            this.hourlyForecasts.addAll(weather.getHourly().getData());
        }
    }

    @Override
    public final void onCreate() {
        this.loadWeather();
    }

    @Override
    public final void onDataSetChanged() {
        this.loadWeather();
    }

    @Override
    public final RemoteViews getViewAt(int i) {
        // An empty list binds nothing and returns the previously filled views. A non-empty list
        // shorter than getCount throws IndexOutOfBoundsException on get(i).
        if (this.showDaily) {
            if (!CollectionUtils.isEmpty(this.dailyForecasts))
                this.bindItem(this.widgetViews, (DataDay) this.dailyForecasts.get(i), this.utcOffsetMillis);
        } else {
            if (!CollectionUtils.isEmpty(this.hourlyForecasts))
                this.bindItem(this.widgetViews, (DataHour) this.hourlyForecasts.get(i), this.utcOffsetMillis);
        }
        return this.widgetViews;
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final int getCount() {
        return this.itemCount();
    }

    @Override
    public final RemoteViews getLoadingView() {
        return this.widgetViews;
    }

    @Override
    public final int getViewTypeCount() {
        return 1;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    public abstract int itemCount();

    public abstract int itemLayoutId();

    public abstract void bindItem(RemoteViews views, Object data, int utcOffsetMillis);
}
