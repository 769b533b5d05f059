/*
 * Looks up the eight row views of a location item by resource ID and stores them on a
 * MyLocationHolder's public fields, then releases them on request. The constructor fills every
 * field from the inflated source view. unbind nulls the same fields and drops the holder
 * reference, so each binding can be unbound once.
 */
package com.velreza.liveradar.weathermap.ui.mylocation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.ui.customviews.WeatherIconView;

import butterknife.internal.Utils;

/**
 * The type My location holder _ view binding.
 */
public class MyLocationAdapter$MyLocationHolder_ViewBinding implements Unbinder {
    /**
     * Stays set from construction until unbind; unbind treats null here as a sign that it already
     * ran.
     */
    public MyLocationAdapter.MyLocationHolder holder;

    /**
     * Instantiates a new My location holder _ view binding.
     *
     * @param holder the MyLocationHolder
     * @param source the source view
     */
    @UiThread
    public MyLocationAdapter$MyLocationHolder_ViewBinding(MyLocationAdapter.MyLocationHolder holder, View source) {
        this.holder = holder;


        // The quoted field name is used only in the error Utils raises when the ID is missing from
        // the source view or the view has a different class.
        holder.frItemMyLocation = Utils.findRequiredViewAsType(source, R.id.fr_item_my_location, "field 'frItemMyLocation'", CardView.class);
        holder.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_location_item, "field 'tvAddressName'", TextView.class);
        holder.btnDeleteItem = Utils.findRequiredViewAsType(source, R.id.btn_delete_location_item, "field 'btnDeleteItem'", ImageView.class);
        holder.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature_location_item, "field 'tvTemperature'", TextView.class);
        holder.tvStatusLocationItem = Utils.findRequiredViewAsType(source, R.id.tv_status_summary_location_item, "field 'tvStatusLocationItem'", TextView.class);
        holder.ivWeatherLocation = Utils.findRequiredViewAsType(source, R.id.iv_status_weather_location_item, "field 'ivWeatherLocation'", WeatherIconView.class);
        holder.ivPhotoHolder = Utils.findRequiredViewAsType(source, R.id.iv_holder_weather_location_item, "field 'ivPhotoHolder'", ImageView.class);
        holder.tvTypeLocation = Utils.findRequiredViewAsType(source, R.id.tv_temperature_type_location, "field 'tvTypeLocation'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MyLocationAdapter.MyLocationHolder baseHolder = holder;
        if (baseHolder == null) {
            // A second unbind call on the same binding ends here rather than silently doing
            // nothing.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared before the view fields, so any later call fails the null check above instead
            // of nulling an already-cleared holder.
            holder = null;
            baseHolder.frItemMyLocation = null;
            baseHolder.tvAddressName = null;
            baseHolder.btnDeleteItem = null;
            baseHolder.tvTemperature = null;
            baseHolder.tvStatusLocationItem = null;
            baseHolder.ivWeatherLocation = null;
            baseHolder.ivPhotoHolder = null;
            baseHolder.tvTypeLocation = null;
        }
    }
}
