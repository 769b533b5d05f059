/*
 * Connects a DetailsTopView to its inflated layout by finding each bound view in source and
 * storing it on the target. It then gives the details frame a ClickDispatcher listener. The frame
 * is both a target field and the click source, so this binding keeps its own reference in order to
 * detach the listener later. unbind clears every field it set.
 */
package com.velreza.liveradar.weathermap.ui.currently.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import app.click.ClickDispatcher;

import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.ui.customviews.WeatherIconView;

import butterknife.internal.Utils;

public class DetailsTopView_ViewBinding implements Unbinder {
  public DetailsTopView target;

  public View detailsFrame;

  @UiThread
  public DetailsTopView_ViewBinding(final DetailsTopView target, View source) {
    this.target = target;

    View view;
    target.ivLogoDetails = Utils.castView(Utils.findRequiredView(source, R.id.ivLogoDetails, "field 'ivLogoDetails'"), R.id.ivLogoDetails, "field 'ivLogoDetails'", WeatherIconView.class);
    target.tvStatusDetails = Utils.castView(Utils.findRequiredView(source, R.id.tvStatusDetails, "field 'tvStatusDetails'"), R.id.tvStatusDetails, "field 'tvStatusDetails'", TextView.class);
    target.tvTemperatureDetails = Utils.castView(Utils.findRequiredView(source, R.id.tvTemperatureDetails, "field 'tvTemperatureDetails'"), R.id.tvTemperatureDetails, "field 'tvTemperatureDetails'", TextView.class);
    target.tvTemperatureType = Utils.castView(Utils.findRequiredView(source, R.id.tvTemperatureType, "field 'tvTemperatureType'"), R.id.tvTemperatureType, "field 'tvTemperatureType'", TextView.class);
    target.tvFeelLikeCurrently = Utils.castView(Utils.findRequiredView(source, R.id.tvFeelLikeCurrently, "field 'tvFeelLikeCurrently'"), R.id.tvFeelLikeCurrently, "field 'tvFeelLikeCurrently'", TextView.class);
    target.ivBgTopViewDetails = Utils.castView(Utils.findRequiredView(source, R.id.ivBgTopViewDetails, "field 'ivBgTopViewDetails'"), R.id.ivBgTopViewDetails, "field 'ivBgTopViewDetails'", ImageView.class);
    target.tvPressureDetails = Utils.castView(Utils.findRequiredView(source, R.id.tvPressureDetails, "field 'tvPressureDetails'"), R.id.tvPressureDetails, "field 'tvPressureDetails'", TextView.class);
    target.tvWindDetails = Utils.castView(Utils.findRequiredView(source, R.id.tvWindDetails, "field 'tvWindDetails'"), R.id.tvWindDetails, "field 'tvWindDetails'", TextView.class);
    target.tvPrecipitationDetails = Utils.castView(Utils.findRequiredView(source, R.id.tvPrecipitationDetails, "field 'tvPrecipitationDetails'"), R.id.tvPrecipitationDetails, "field 'tvPrecipitationDetails'", TextView.class);
    target.tvHumidityDetails = Utils.castView(Utils.findRequiredView(source, R.id.tvHumidityDetails, "field 'tvHumidityDetails'"), R.id.tvHumidityDetails, "field 'tvHumidityDetails'", TextView.class);
    target.tvWindDirectDetails = Utils.castView(Utils.findRequiredView(source, R.id.tvWindDirectDetails, "field 'tvWindDirectDetails'"), R.id.tvWindDirectDetails, "field 'tvWindDirectDetails'", TextView.class);
    target.tvDateCurrently = Utils.castView(Utils.findRequiredView(source, R.id.tvDateCurrently, "field 'tvDateCurrently'"), R.id.tvDateCurrently, "field 'tvDateCurrently'", TextView.class);
    target.tvTimeCurrently = Utils.castView(Utils.findRequiredView(source, R.id.tvTimeCurrently, "field 'tvTimeCurrently'"), R.id.tvTimeCurrently, "field 'tvTimeCurrently'", TextClock.class);
    // One lookup serves both the frDetails field and the click handler, so its description names
    // both for the error message.
    view = Utils.findRequiredView(source, R.id.frDetails, "field 'frDetails' and method 'onViewClicked'");
    target.frDetails = Utils.castView(view, R.id.frDetails, "field 'frDetails'", FrameLayout.class);
    detailsFrame = view;
    view.setOnClickListener(new ClickDispatcher(this, target, 2));
  }

  @Override
  public final void unbind() {
    DetailsTopView target = this.target;
    // Calling unbind twice fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the target's references to the layout's views. Any update method
    // called after this point throws inside its try block, and the error is only logged.
    target.ivLogoDetails = null;
    target.tvStatusDetails = null;
    target.tvTemperatureDetails = null;
    target.tvTemperatureType = null;
    target.tvFeelLikeCurrently = null;
    target.ivBgTopViewDetails = null;
    target.tvPressureDetails = null;
    target.tvWindDetails = null;
    target.tvPrecipitationDetails = null;
    target.tvHumidityDetails = null;
    target.tvWindDirectDetails = null;
    target.tvDateCurrently = null;
    target.tvTimeCurrently = null;
    target.frDetails = null;

    // Removing the listener stops frame clicks from reaching the target once it is cleared.
    detailsFrame.setOnClickListener(null);
    detailsFrame = null;
  }
}
