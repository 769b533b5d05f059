/*
 * Feeds a RecyclerView with daily or hourly forecast rows. For users without an in-app purchase it
 * also adds one native ad row at index 2. setDailyData or setHourlyData copies the entries into a
 * typed list and into the mixed items list that the view reads, and stores detailsKey, which
 * decides how getItemViewType and the holders cast each entry. onCreateViewHolder picks the row
 * layout from the view type and records the parent's context in a field that both holders then use
 * for strings, formatting and ads. Each bind fills the views first and then attaches the click
 * handler.
 */
package com.velreza.liveradar.weathermap.ui.root.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.core.adslib.sdk.AdManager;
import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.core.adslib.sdk.viewcustom.OneNativeContainer;
import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.settings.UnitModel;
import com.velreza.liveradar.weathermap.data.model.weather.DataDay;
import com.velreza.liveradar.weathermap.data.model.weather.DataHour;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;
import com.velreza.liveradar.weathermap.ui.customviews.WeatherIconView;

import app.dialog2.WeatherHelper;
import app.weather.helpers.AppUtils;
import utils.DateFormatter;
import logging.AppLogger;
import com.velreza.liveradar.weathermap.ui.base.BaseViewHolder;
import com.velreza.liveradar.weathermap.utils.TemperatureConverter;

import java.util.ArrayList;
import java.util.List;

public class DetailsAdapter extends RecyclerView.Adapter {
    /**
     * Typed copies that hold no ad placeholder. bindListeners reports positions in these lists,
     * and bindData uses them only for its empty check.
     */
    public List<DataDay> dailyItems = new ArrayList<>();
    public List<DataHour> hourlyItems = new ArrayList<>();
    /**
     * The rows the RecyclerView actually shows: the typed entries plus any ad placeholder. When an
     * ad is present, every position from index 2 on is shifted by one compared with the typed
     * lists.
     */
    public List<Object> items=new ArrayList<>();
    /**
     * Chooses the branch in getItemViewType, bindData and bindListeners. KEY_DAILY_DETAILS means
     * DataDay entries, and any other value is read as DataHour.
     */
    public String detailsKey = "";
    public OnItemClickListener listener;
    /**
     * Set in onCreateViewHolder, not by the setters, so it stays null until the first row is
     * created.
     */
    public Context context;
    /**
     * The weather's hour offset converted to milliseconds, rewritten by every daily or hourly
     * bind.
     */
    public int timeOffset = 0;
    public AppUnits units;
    public Weather weather;

    /**
     * Replaces all rows with daily entries. The context argument is used only for the purchase
     * check.
     */
    public void setDailyData(Context context, final List<DataDay> dailyItems, Weather weather, final AppUnits units,
                             final OnItemClickListener listener, final String detailsKey) {
        this.listener = listener;
        this.dailyItems.clear();
        this.dailyItems.addAll(dailyItems);
        this.items.clear();
        this.items.addAll(dailyItems);
        this.units = units;
        this.weather = weather;
        if(!AdsTestUtils.isInAppPurchase(context)){
            // Placeholder entry that is shown as a native ad
            DataDay dataDay=new DataDay();
            dataDay.setFormatter_address("NATIVE_ADS");
            // Inserting at index 2 needs at least two entries; with fewer, add throws
            // IndexOutOfBoundsException. With five days, items becomes day0, day1, ad, day2, day3,
            // day4.
            items.add(2,dataDay);
        }
        this.detailsKey = detailsKey;
        // Redraws every row, since no finer change events are sent.
        notifyDataSetChanged();
    }

    /**
     * Same steps as setDailyData but for hourly entries. It also serves the time machine key,
     * which the other methods treat as hourly.
     */
    public void setHourlyData(Context context, List<DataHour> hourlyItems, Weather weather, AppUnits units,
                              OnItemClickListener listener, final String detailsKey) {
        this.listener = listener;
        this.hourlyItems.clear();
        this.hourlyItems.addAll(hourlyItems);
        this.items.clear();
        this.items.addAll(hourlyItems);
        this.units = units;
        this.weather = weather;
        if(!AdsTestUtils.isInAppPurchase(context)){
            // Placeholder entry that is shown as a native ad
            DataHour dataHour=new DataHour();
            dataHour.setFormatter_address("NATIVE_ADS");
            // As with the daily list, fewer than two hourly entries make this insert throw.
            items.add(2,dataHour);
        }
        this.detailsKey = detailsKey;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // Both branches return the full row count, including any ad placeholder.
        if ("KEY_HOURLY_DETAILS".equalsIgnoreCase(detailsKey)) {
            return items.size();
        } else {
            return items.size();
        }
    }
    @Override
    public int getItemViewType(int position) {
            // View type 1 is the native ad placeholder, 0 a weather entry
            if ("KEY_DAILY_DETAILS".equalsIgnoreCase(detailsKey)) {
                // The cast follows detailsKey, so the key must match the kind of list that filled
                // items, or a ClassCastException follows.
                DataDay dataDay=(DataDay) items.get(position);

                // The placeholder is recognised only by its formatter address text, compared
                // ignoring case. Any real entry carrying that text would also render as an ad.
                if(dataDay.getFormatter_address()!=null&&dataDay.getFormatter_address().equalsIgnoreCase("NATIVE_ADS")){
                    return 1;
                }
                return 0;
            }else {
                DataHour dataHour=(DataHour) items.get(position);
                if(dataHour.getFormatter_address()!=null&&dataHour.getFormatter_address().equalsIgnoreCase("NATIVE_ADS")){
                    return 1;
                }
                return 0;
            }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Every holder this adapter creates extends BaseViewHolder, so the cast holds. Data is
        // bound before the listener.
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        holder.bindData(position);
        holder.bindListeners(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Saves the parent's context in the adapter field that the holders read.
        context = parent.getContext();
        BaseViewHolder holder;
        // Any type other than 1 gets the weather row layout.
        if(viewType!=1){
            View dailyDetailsItem = LayoutInflater.from(context).inflate(R.layout.adapter_list_details_new2, parent, false);
            holder = new DailyDetailsHolder(dailyDetailsItem);
        }else {
            View nativeAddItem = LayoutInflater.from(context).inflate(R.layout.adapter_native_ads, parent, false);
            holder = new NativeAdsHolder(nativeAddItem);
        }

        return holder;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, String address);
    }

    /**
     * Row for the ad placeholder. It has no click handling and nothing to clear.
     */
    public class NativeAdsHolder extends BaseViewHolder {
        @BindView(R.id.fr_native_ads)
        public OneNativeContainer frNativeAds;
        @BindView(R.id.view_ads_item)
        public CardView cardView;
        public NativeAdsHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bindData(int position) {
            AppLogger.log("NativeAdsHolder");
            // The purchase state is checked again at bind time, so a purchase made after the list
            // was filled hides the card instead of loading an ad.
            if(!AdsTestUtils.isInAppPurchase(context)){
                if(cardView!=null){
                    cardView.setVisibility(View.VISIBLE);
                }
                // Loads an ad into the container, passing two layout resources for its content.
                AdManager.showNativeCache2(context,frNativeAds,R.layout.ad_native_home,R.layout.ad_native_facebook_home);
            }else {
                if(cardView!=null){
                    cardView.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void bindListeners(int position) {

        }

        @Override
        public void clear() {

        }
    }
    /**
     * Row for one weather entry, bound for the daily, hourly or time machine keys.
     */
    public class DailyDetailsHolder extends BaseViewHolder {

        @BindView(R.id.rl_details_daily_item)
        public RelativeLayout rlDetailsDailyItem;

        @BindView(R.id.iv_thumbnail_details)
        public WeatherIconView ivThumbnailDetails;

        @BindView(R.id.tv_hour_daily_details)
        public TextView tvHourDailyDetails;

        @BindView(R.id.tv_date_daily_details)
        public TextView tvDateDailyDetails;

        @BindView(R.id.tv_temperature_min_root)
        public TextView tvTemperatureMinDetails;

        @BindView(R.id.tv_temperature_max_root)
        public TextView tvTemperatureMaxDetails;

        @BindView(R.id.tv_status_summary_details)
        public TextView tvStatusSummaryDetails;

        @BindView(R.id.tv_feel_like)
        public TextView tvFeelLikes;

        @BindView(R.id.iv_temp_min_root)
        public ImageView ivTempMinRoot;

        @BindView(R.id.iv_temp_max_root)
        public ImageView ivTempMaxRoot;

        public DailyDetailsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bindData(int position) {
            // Selecting the two text views lets them scroll over-long text when their layout uses
            // marquee ellipsizing.
            tvStatusSummaryDetails.setSelected(true);
            tvFeelLikes.setSelected(true);
            if ("KEY_DAILY_DETAILS".equalsIgnoreCase(detailsKey)) {
                // An empty typed list ends the bind and leaves the views untouched.
                if (dailyItems.isEmpty()) return;
                final DataDay day = (DataDay) items.get(position);
                // The entry time is in seconds. It is scaled to milliseconds here and divided back
                // for formatDay.
                final long timeStamp = day.getTime() * 1000L;
                if ( weather.getOffset() != null) {
                    // The offset string is in hours, so "5.5" gives 5.5 * 3,600,000 = 19,800,000
                    // ms. A non-numeric string throws NumberFormatException. Without an offset,
                    // the dd/MM label keeps its previous text.
                    timeOffset = (int) (Float.parseFloat(weather.getOffset()) * 60 * 60 * 1000);
                    tvHourDailyDetails.setText(AppUtils.formatTime(timeOffset, timeStamp, "dd/MM"));
                }
                tvDateDailyDetails.setText(DateFormatter.formatDay(timeStamp / 1000, context, weather.getTimezone()));
                // Daily rows show min and max together in the max view. The min view and both
                // icons are hidden, and the text size is set to 20, against 24 for hourly rows.
                tvTemperatureMinDetails.setVisibility(View.GONE);
                ivTempMinRoot.setVisibility(View.GONE);
                ivTempMaxRoot.setVisibility(View.GONE);
                tvTemperatureMaxDetails.setTextSize(20);
                double minCel = Math.round(day.getTemperatureMin());
                double maxCel = Math.round(day.getTemperatureMax());
                double minFah = Math.round(TemperatureConverter.toFahrenheit(day.getTemperatureMin()));
                double maxFah = Math.round(TemperatureConverter.toFahrenheit(day.getTemperatureMax()));
                // With the Celsius setting, the raw rounded values replace the converted ones, so
                // the Fah variables always hold the figures that get shown.
                if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(units.temperature)) {
                    minFah = minCel;
                    maxFah = maxCel;
                }
                // A min of 12.4 and a max of 20.6 with the Celsius setting give "12° / 21°".
                tvTemperatureMaxDetails.setText(new StringBuilder("").append(Math.round(minFah)).append("° / ").append(Math.round(maxFah)).append("°").toString());

                // appMax_Cel starts as the converted value and is replaced by the raw rounded
                // value under the Celsius setting, so it holds the figure shown.
                double appMax_Cel = Math.round(TemperatureConverter.toFahrenheit(day.getApparentTemperatureMax())); //Đang là độ F
                double appMax_Fah = Math.round(day.getApparentTemperatureMax());
                if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(units.temperature)) {
                    appMax_Cel = appMax_Fah;
                }
                tvFeelLikes.setText(new StringBuilder().append(context.getString(R.string.lbl_feels_like)).append(" ")
                        .append(Math.round(appMax_Cel)).append("°").toString());

                // The probability is a fraction stored as text, so "0.3" gives 30. Unlike the
                // hourly branch, a null or unparsable value is not caught here.
                double precipPer = Double.parseDouble(day.getPrecipProbability()) * 100;
                ivThumbnailDetails.setWeatherIcon(WeatherHelper.getWeatherIconForIconSet(day.getIcon(), precipPer));
                tvStatusSummaryDetails.setText(WeatherHelper.translateSummary(context, day.getSummary()));
            }
            if ("KEY_HOURLY_DETAILS".equalsIgnoreCase(detailsKey) ||
                    "KEY_TIME_MACHINE_DETAILS".equalsIgnoreCase(detailsKey)) {
                // Same empty check as the daily branch, against the hourly list.
                if (hourlyItems.isEmpty()) return;
                final DataHour hour = (DataHour) items.get(position);
                final long timeStamp = hour.getTime() * 1000L;
                // Follows the device's 12 or 24 hour clock setting.
                String patternTime = DateFormat.is24HourFormat(context) ? "HH:mm" : "hh:mm a";
                if (weather.getOffset() != null) {
                    timeOffset = (int) (Float.parseFloat(weather.getOffset()) * 60 * 60 * 1000);
                    tvHourDailyDetails.setText(AppUtils.formatTime(timeOffset, timeStamp, patternTime));
                }
                tvDateDailyDetails.setText(DateFormatter.formatDay(timeStamp / 1000, context, weather.getTimezone()));
                // A missing probability skips the icon update, and any parse or icon error is only
                // logged. In both cases the icon keeps whatever the recycled view showed before.
                try {
                    if (hour.getPrecipProbability() != null) {
                        double precipPer = Double.parseDouble(hour.getPrecipProbability()) * 100;
                        ivThumbnailDetails.setWeatherIcon(WeatherHelper.getWeatherIconForIconSet(hour.getIcon(), precipPer));
                    }
                } catch (Exception e) {
                    AppLogger.logError(e);
                }
                tvTemperatureMinDetails.setVisibility(View.GONE);
                ivTempMinRoot.setVisibility(View.GONE);
                ivTempMaxRoot.setVisibility(View.GONE);
                tvTemperatureMaxDetails.setTextSize(24);
                // Same unit choice as the daily branch, for a single temperature: 18.6 with
                // Celsius shows "19°".
                final double temCel = Math.round(hour.getTemperature());
                double temFah = TemperatureConverter.toFahrenheit(hour.getTemperature());
                if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(units.temperature)) {
                    temFah = temCel;
                }
                tvTemperatureMaxDetails.setText(new StringBuilder()
                        .append(Math.round(temFah))
                        .append("°").toString());
                tvStatusSummaryDetails.setText(WeatherHelper.translateSummary(context, hour.getSummary()));
                // The feels-like value uses the same swap as the daily branch.
                double appMax_Cel = Math.round(TemperatureConverter.toFahrenheit(hour.getApparentTemperature())); //Đang là độ F
                double appMax_Fah = Math.round(hour.getApparentTemperature());
                if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(units.temperature)) {
                    appMax_Cel = appMax_Fah;
                }

                tvFeelLikes.setText(new StringBuilder().append(context.getString(R.string.lbl_feels_like)).append(" ")
                        .append(Math.round(appMax_Cel)).append("°").toString());
            }
        }

        /**
         * Maps the adapter position back to the index in the typed list, so the listener gets
         * positions that ignore the ad row. With the ad at 2, row 3 reports 2. indexOf returns the
         * first entry equal to the one shown.
         */
        @Override
        public void bindListeners(int position) {
            int pos;
            if ("KEY_DAILY_DETAILS".equalsIgnoreCase(detailsKey)) {
                DataDay dataDay=(DataDay) items.get(position);
                pos = dailyItems.indexOf(dataDay);
            } else {
                DataHour dataHour=(DataHour) items.get(position);
                pos = hourlyItems.indexOf(dataHour);
            }
            rlDetailsDailyItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener and weather are read at click time, so they come from the
                    // latest setter call. The listener must be set before any tap.
                    listener.onItemClick(pos, weather.getAddressFormatted());
                }
            });
        }

        @Override
        public void clear() {

        }
    }
}
