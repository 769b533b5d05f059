/*
 * Shows saved addresses as card rows, each with the weather stored for that address in the local
 * WeatherDatabase. onCreateViewHolder records the parent's Context, which bindData later uses for
 * the database, Glide and summary text, so it must run before any bind. For each row,
 * onBindViewHolder calls bindData and then bindListeners. Clicks are passed to the
 * OnLocationActionListener with the row position, plus the Address for deletion. The caller fills
 * addresses and sets units and listener: units is read whenever a row has weather, and listener on
 * every click.
 */
package com.velreza.liveradar.weathermap.ui.mylocation.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.data.model.address.Address;
import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.settings.UnitModel;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;
import com.velreza.liveradar.weathermap.ui.customviews.WeatherIconView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.velreza.liveradar.weathermap.data.local.database.WeatherDatabase;
import com.velreza.liveradar.weathermap.ui.base.BaseViewHolder;
import com.velreza.liveradar.weathermap.utils.TemperatureConverter;
import app.dialog2.WeatherHelper;
import logging.AppLogger;

import java.util.ArrayList;
import java.util.List;

public class MyLocationAdapter extends RecyclerView.Adapter {
    /**
     * Every count and bind indexes into this list, so bound positions must stay below its size.
     */
    public List<Address> addresses;

    /**
     * temperature chooses the displayed scale and is also shown as the unit label next to the
     * value.
     */
    public AppUnits units;

    /**
     * Not checked for null, so a click on a row throws when no listener has been set.
     */
    public OnLocationActionListener listener;

    /**
     * Overwritten on each onCreateViewHolder; it is the parent's Context, which the
     * OutOfMemoryError path casts to Activity.
     */
    public Context context;

    public MyLocationAdapter() {
        this.addresses = new ArrayList<>();
        new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns a MyLocationHolder for every viewType.
        BaseViewHolder baseHolder = (BaseViewHolder) holder;
        baseHolder.bindData(position);
        baseHolder.bindListeners(position);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new MyLocationHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_location, parent, false));
    }

    /**MyLocationHolder holder class*/
    public class MyLocationHolder extends BaseViewHolder {
        @BindView(R.id.fr_item_my_location)
        public CardView frItemMyLocation;
        @BindView(R.id.tv_address_location_item)
        public TextView tvAddressName;
        @BindView(R.id.btn_delete_location_item)
        public ImageView btnDeleteItem;
        @BindView(R.id.tv_temperature_location_item)
        public TextView tvTemperature;
        @BindView(R.id.tv_status_summary_location_item)
        public TextView tvStatusLocationItem;
        @BindView(R.id.iv_status_weather_location_item)
        public WeatherIconView ivWeatherLocation;
        @BindView(R.id.iv_holder_weather_location_item)
        public ImageView ivPhotoHolder;
        @BindView(R.id.tv_temperature_type_location)
        public TextView tvTypeLocation;

        /**
         * Instantiates a new My location holder.
         *
         * @param itemView the item view
         */

        public MyLocationHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindData(int position) {
            double t, f;
            Address address = addresses.get(position);
            // A new database helper is created on each bind and queried by the formatted address
            // string; null means no weather is stored for it.
            Weather weather = new WeatherDatabase(context).getWeather(address.getFormatted_address());
            tvAddressName.setSelected(true);
            tvAddressName.setText(address.formatted_address);

            // When no weather is stored for the address, the temperature, summary, icon and
            // background are cleared so a reused row shows nothing from its previous binding.
            if (weather == null) {
                tvTemperature.setText("");
                tvTypeLocation.setText("");
                tvStatusLocationItem.setText("");
                ivWeatherLocation.setVisibility(View.INVISIBLE);
                // Cancels any background load still pending from this view's previous binding, so
                // it cannot replace the placeholder set next.
                Glide.with(context).clear(ivPhotoHolder);
                ivPhotoHolder.setImageResource(R.drawable.bg_loaction);
                return;
            }

            // Both scales are rounded up front. For example, 21.6 gives t = 22, and if
            // toFahrenheit returns 70.88 then f = 71.
            t = Math.round(weather.getCurrently().getTemperature());
            f = Math.round(TemperatureConverter.toFahrenheit(weather.getCurrently().getTemperature()));
            // Celsius is chosen only when units.temperature matches the Celsius type ignoring
            // case. Any other value, including null, shows Fahrenheit. The outer round turns the
            // double into a long so the text reads "22" rather than "22.0".
            tvTemperature.setText("" + Math.round(!UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(units.temperature) ? f : t));
            tvTypeLocation.setText("" + units.temperature);
            tvStatusLocationItem.setText(WeatherHelper.translateSummary(context, weather.getCurrently().getSummary()));
            ivWeatherLocation.setVisibility(View.VISIBLE);
            ivWeatherLocation.setWeatherIcon(WeatherHelper.getWeatherIconRes(weather.getCurrently().getIcon()));
            // The same icon code is mapped to a separate drawable that serves as the row's
            // background image.
            int background = WeatherHelper.getWidgetIconRes(weather.getCurrently().getIcon());
            // Load the weather background with rounded corners
            try {
                RequestManager requestManager = Glide.with(context);
                // The resource ID is boxed so Glide loads it as a drawable resource, with the
                // default background shown until it is ready.
                RequestBuilder request = requestManager.asDrawable().load(Integer.valueOf(background)).centerCrop().placeholder(R.drawable.bg_loaction);
                // Rounds the corners with a 20-pixel radius; into() also replaces any earlier
                // request on this view.
                request.apply(new RequestOptions().transform(new RoundedCorners(20))).into(ivPhotoHolder);
            } catch (OutOfMemoryError error) {
                // When memory runs out, the code requests garbage collection, logs the error and
                // finishes the host screen, which requires the Context to be an Activity.
                System.gc();
                AppLogger.logError(error);
                ((Activity) context).finish();
            } catch (Exception ex) {
                // Other failures are only printed, and the row keeps whatever image it already
                // had.
                ex.printStackTrace();
            }
        }

        @Override
        public void bindListeners(final int position) {
            // The position is captured when the listener is set, so it stays the one from the last
            // bind until the row is rebound.
            frItemMyLocation.setOnClickListener(view -> listener.onItemClick(position));

            // The Address is looked up when the button is clicked, so changing the list before the
            // row is rebound changes which entry is reported.
            btnDeleteItem.setOnClickListener(view -> listener.onDeleteItem(addresses.get(position), position));
        }

        @Override
        public void clear() {

        }
    }

    /**
     * The interface On location action listener.
     */
    public interface OnLocationActionListener{
        /**
         * On item click.
         *
         * @param position the position
         */

        void onItemClick(int position);

        /**
         * On delete item.
         *
         * @param address  the address
         * @param position the position
         */
        void onDeleteItem(Address address, int position);
    }
}
