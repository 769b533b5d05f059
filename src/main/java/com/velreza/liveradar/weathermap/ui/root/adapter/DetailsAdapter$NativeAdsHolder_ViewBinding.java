/*
 * Fills a NativeAdsHolder's two view fields, the ad container and the card around it, from one
 * inflated row, and clears them on unbind.
 */
package com.velreza.liveradar.weathermap.ui.root.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.core.adslib.sdk.viewcustom.OneNativeContainer;
import com.velreza.liveradar.weathermap.R;

public class DetailsAdapter$NativeAdsHolder_ViewBinding implements Unbinder {
  public DetailsAdapter.NativeAdsHolder target;

  @UiThread
  public DetailsAdapter$NativeAdsHolder_ViewBinding(DetailsAdapter.NativeAdsHolder target,
      View source) {
    this.target = target;

    // Both ids must exist in the source tree with these types, or the lookup throws an exception
    // that names the field.
    target.frNativeAds = Utils.findRequiredViewAsType(source, R.id.fr_native_ads, "field 'frNativeAds'", OneNativeContainer.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.view_ads_item, "field 'cardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsAdapter.NativeAdsHolder target = this.target;
    // Only the first unbind succeeds, because target is nulled before the fields are cleared and a
    // repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frNativeAds = null;
    target.cardView = null;
  }
}
