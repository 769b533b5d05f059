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

import binding.ViewBindingUtils;

/**
 * Binds every header field and attaches a click dispatcher to frDetails; unbind reverses both.
 */
public class DetailsTopView_ViewBinding implements Unbinder {
  public DetailsTopView target;

  public View detailsFrame;

  @UiThread
  public DetailsTopView_ViewBinding(final DetailsTopView target, View source) {
    this.target = target;

    View view;
    target.ivLogoDetails = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'ivLogoDetails'", R.id.ivLogoDetails), R.id.ivLogoDetails, "field 'ivLogoDetails'", WeatherIconView.class);
    target.tvStatusDetails = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'tvStatusDetails'", R.id.tvStatusDetails), R.id.tvStatusDetails, "field 'tvStatusDetails'", TextView.class);
    target.tvTemperatureDetails = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'tvTemperatureDetails'", R.id.tvTemperatureDetails), R.id.tvTemperatureDetails, "field 'tvTemperatureDetails'", TextView.class);
    target.tvTemperatureType = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'tvTemperatureType'", R.id.tvTemperatureType), R.id.tvTemperatureType, "field 'tvTemperatureType'", TextView.class);
    target.tvFeelLikeCurrently = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'tvFeelLikeCurrently'", R.id.tvFeelLikeCurrently), R.id.tvFeelLikeCurrently, "field 'tvFeelLikeCurrently'", TextView.class);
    target.ivBgTopViewDetails = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'ivBgTopViewDetails'", R.id.ivBgTopViewDetails), R.id.ivBgTopViewDetails, "field 'ivBgTopViewDetails'", ImageView.class);
    target.tvPressureDetails = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'tvPressureDetails'", R.id.tvPressureDetails), R.id.tvPressureDetails, "field 'tvPressureDetails'", TextView.class);
    target.tvWindDetails = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'tvWindDetails'", R.id.tvWindDetails), R.id.tvWindDetails, "field 'tvWindDetails'", TextView.class);
    target.tvPrecipitationDetails = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'tvPrecipitationDetails'", R.id.tvPrecipitationDetails), R.id.tvPrecipitationDetails, "field 'tvPrecipitationDetails'", TextView.class);
    target.tvHumidityDetails = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'tvHumidityDetails'", R.id.tvHumidityDetails), R.id.tvHumidityDetails, "field 'tvHumidityDetails'", TextView.class);
    target.tvWindDirectDetails = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'tvWindDirectDetails'", R.id.tvWindDirectDetails), R.id.tvWindDirectDetails, "field 'tvWindDirectDetails'", TextView.class);
    target.tvDateCurrently = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'tvDateCurrently'", R.id.tvDateCurrently), R.id.tvDateCurrently, "field 'tvDateCurrently'", TextView.class);
    target.tvTimeCurrently = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'tvTimeCurrently'", R.id.tvTimeCurrently), R.id.tvTimeCurrently, "field 'tvTimeCurrently'", TextClock.class);
    // frDetails is both a bound field and the click view, so one lookup serves both and its
    // description names both.
    view = ViewBindingUtils.findRequiredView(source, "field 'frDetails' and method 'onViewClicked'", R.id.frDetails);
    target.frDetails = ViewBindingUtils.castView(view, R.id.frDetails, "field 'frDetails'", FrameLayout.class);
    // This is kept separately because unbind nulls target.frDetails before it removes the
    // listener.
    detailsFrame = view;
    view.setOnClickListener(new ClickDispatcher(this, target, 2));
  }

  @Override
  public final void unbind() {
    DetailsTopView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw at the check above.
    this.target = null;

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

    // Removing the listener drops the dispatcher's references to this binding and the view.
    detailsFrame.setOnClickListener(null);
    detailsFrame = null;
  }
}
