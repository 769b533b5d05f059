/*
 * Connects a DailyDetailsHolder to the views inside one inflated weather row. The constructor
 * looks up ten views by id under the given root and stores them in the holder's public fields.
 * unbind clears those fields again. The binding keeps the holder in target until unbind runs, and
 * unbind may run only once for each binding.
 */
package com.velreza.liveradar.weathermap.ui.root.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.ui.customviews.WeatherIconView;

public class DetailsAdapter$DailyDetailsHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  public DetailsAdapter.DailyDetailsHolder target;

  @UiThread
  public DetailsAdapter$DailyDetailsHolder_ViewBinding(DetailsAdapter.DailyDetailsHolder target,
      View source) {
    this.target = target;

    // Each lookup searches the source view tree for the id and casts the result to the given
    // class. A missing view or a view of another type ends in an exception whose message names the
    // field from the quoted text, so the layout must contain all ten ids.
    target.rlDetailsDailyItem = Utils.findRequiredViewAsType(source, R.id.rl_details_daily_item, "field 'rlDetailsDailyItem'", RelativeLayout.class);
    target.ivThumbnailDetails = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail_details, "field 'ivThumbnailDetails'", WeatherIconView.class);
    target.tvHourDailyDetails = Utils.findRequiredViewAsType(source, R.id.tv_hour_daily_details, "field 'tvHourDailyDetails'", TextView.class);
    target.tvDateDailyDetails = Utils.findRequiredViewAsType(source, R.id.tv_date_daily_details, "field 'tvDateDailyDetails'", TextView.class);
    // The min and max temperature fields are bound to ids ending in _root, so the row layout has
    // to use those ids.
    target.tvTemperatureMinDetails = Utils.findRequiredViewAsType(source, R.id.tv_temperature_min_root, "field 'tvTemperatureMinDetails'", TextView.class);
    target.tvTemperatureMaxDetails = Utils.findRequiredViewAsType(source, R.id.tv_temperature_max_root, "field 'tvTemperatureMaxDetails'", TextView.class);
    target.tvStatusSummaryDetails = Utils.findRequiredViewAsType(source, R.id.tv_status_summary_details, "field 'tvStatusSummaryDetails'", TextView.class);
    target.tvFeelLikes = Utils.findRequiredViewAsType(source, R.id.tv_feel_like, "field 'tvFeelLikes'", TextView.class);
    target.ivTempMinRoot = Utils.findRequiredViewAsType(source, R.id.iv_temp_min_root, "field 'ivTempMinRoot'", ImageView.class);
    target.ivTempMaxRoot = Utils.findRequiredViewAsType(source, R.id.iv_temp_max_root, "field 'ivTempMaxRoot'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsAdapter.DailyDetailsHolder target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field leaves the holder with no references to the row's views.
    target.rlDetailsDailyItem = null;
    target.ivThumbnailDetails = null;
    target.tvHourDailyDetails = null;
    target.tvDateDailyDetails = null;
    target.tvTemperatureMinDetails = null;
    target.tvTemperatureMaxDetails = null;
    target.tvStatusSummaryDetails = null;
    target.tvFeelLikes = null;
    target.ivTempMinRoot = null;
    target.ivTempMaxRoot = null;
  }
}
