/*
 * Binds the icon button and the two text views of a weather-details row holder by id, and unbind
 * sets those fields back to null. Unbind can succeed once; a second call finds target null and
 * throws.
 */
package com.velreza.liveradar.weathermap.ui.currently.dialog.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.velreza.liveradar.weathermap.R;

import butterknife.internal.Utils;

public class WeatherDetailsAdapter$DetailsItemHolder_ViewBinding implements Unbinder {
  public WeatherDetailsAdapter.DetailsItemHolder target;

  @UiThread
  public WeatherDetailsAdapter$DetailsItemHolder_ViewBinding(
      WeatherDetailsAdapter.DetailsItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view is not the requested
    // class, for example an iv_thumbnail_details that is not an ImageButton.
    target.ivThumbnailDetails = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail_details, "field 'ivThumbnailDetails'", ImageButton.class);
    target.tvTitleDetails = Utils.findRequiredViewAsType(source, R.id.tv_title_details, "field 'tvTitleDetails'", TextView.class);
    target.tvValueDetails = Utils.findRequiredViewAsType(source, R.id.tv_value_details, "field 'tvValueDetails'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherDetailsAdapter.DetailsItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumbnailDetails = null;
    target.tvTitleDetails = null;
    target.tvValueDetails = null;
  }
}
