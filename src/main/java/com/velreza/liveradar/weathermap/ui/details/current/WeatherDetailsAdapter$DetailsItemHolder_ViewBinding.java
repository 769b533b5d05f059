/*
 * Links the detail cell holder's three @BindView fields to the views under a given root. The
 * constructor looks up each id and casts the view, and it throws on an absent id or a wrong type.
 * unbind sets the fields back to null. target records whether unbind has run, and a second unbind
 * throws IllegalStateException.
 */
package com.velreza.liveradar.weathermap.ui.details.current;


import com.velreza.liveradar.weathermap.R;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class WeatherDetailsAdapter$DetailsItemHolder_ViewBinding implements Unbinder {
    public WeatherDetailsAdapter$DetailsItemHolder target;

    @UiThread
    public WeatherDetailsAdapter$DetailsItemHolder_ViewBinding(WeatherDetailsAdapter$DetailsItemHolder target, View source) {
        this.target = target;

        target.ivThumbnailDetails = Utils.castView(Utils.findRequiredView(source, R.id.ivThumbnailDetails, "field 'ivThumbnailDetails'"), R.id.ivThumbnailDetails, "field 'ivThumbnailDetails'", ImageButton.class);
        target.tvTitleDetails = Utils.castView(Utils.findRequiredView(source, R.id.tvTitleDetails, "field 'tvTitleDetails'"), R.id.tvTitleDetails, "field 'tvTitleDetails'", TextView.class);
        target.tvValueDetails = Utils.castView(Utils.findRequiredView(source, R.id.tvValueDetails, "field 'tvValueDetails'"), R.id.tvValueDetails, "field 'tvValueDetails'", TextView.class);
    }

    @Override
    public void unbind() {
        WeatherDetailsAdapter$DetailsItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a repeat call is caught by the check above.
        this.target = null;

        target.ivThumbnailDetails = null;
        target.tvTitleDetails = null;
        target.tvValueDetails = null;
    }
}
