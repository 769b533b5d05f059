package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velreza.liveradar.weathermap.data.model.WeatherDetails;
import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;
import com.velreza.liveradar.weathermap.ui.details.current.WeatherDetailsAdapter$DetailsItemHolder;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseViewHolder;

/**
 * Grid of the current conditions on the current-details screen (kind 1): one tile per detail
 * type (wind, humidity, pressure, ...), each filled from the weather in the chosen units.
 */
public final class WeatherDetailsAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public final int kind;
    public final List<WeatherDetails> items = new ArrayList<>();
    public Weather weather;
    public AppUnits units;
    public Context context;

    public WeatherDetailsAdapter(int kind) {
        this.kind = kind;
    }

    public void setData(List details, Weather weather, AppUnits units) {
        this.weather = weather;
        this.units = units;
        items.clear();
        for (Object detail : details) {
            items.add((WeatherDetails) detail);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The rows read their strings through this context.
        context = parent.getContext();
        return new WeatherDetailsAdapter$DetailsItemHolder(this,
                LayoutInflater.from(context).inflate(com.velreza.liveradar.weathermap.R.layout.item_weather_details, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.bindItem(position);
        holder.bindData(position);
    }

    @Override
    public int getItemCount() {
        // Without weather the tiles have nothing to show.
        return weather == null ? 0 : items.size();
    }
}
