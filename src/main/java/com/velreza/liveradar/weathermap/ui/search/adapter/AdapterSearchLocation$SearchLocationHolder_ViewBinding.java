/*
 * Fills the four view fields of one search-result row holder and clears them again. The
 * constructor looks up each view by id inside the row view it is given. If an id is missing or has
 * the wrong type, the lookup fails with the quoted field description. unbind nulls the same four
 * fields.
 */
package com.velreza.liveradar.weathermap.ui.search.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velreza.liveradar.weathermap.R;

public class AdapterSearchLocation$SearchLocationHolder_ViewBinding implements Unbinder {
  public AdapterSearchLocation.SearchLocationHolder target;

  @UiThread
  public AdapterSearchLocation$SearchLocationHolder_ViewBinding(
      AdapterSearchLocation.SearchLocationHolder target, View source) {
    this.target = target;

    target.tvItemAddressSearch = Utils.findRequiredViewAsType(source, R.id.tv_item_address_search, "field 'tvItemAddressSearch'", TextView.class);
    target.tvSecondAddress = Utils.findRequiredViewAsType(source, R.id.tv_second_address, "field 'tvSecondAddress'", TextView.class);
    // viewItem stays a plain View because the holder only attaches a click listener to it.
    target.viewItem = Utils.findRequiredView(source, R.id.view_item_search_location, "field 'viewItem'");
    target.ivCurrent = Utils.findRequiredViewAsType(source, R.id.iv_current, "field 'ivCurrent'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterSearchLocation.SearchLocationHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the target reference first means a second unbind call hits the check above and
    // throws.
    this.target = null;

    target.tvItemAddressSearch = null;
    target.tvSecondAddress = null;
    target.viewItem = null;
    target.ivCurrent = null;
  }
}
