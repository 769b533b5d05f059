/*
 * Butter Knife binding that fills WindActivity's @BindView fields and later clears them. The
 * constructor records target, then for each field finds the view with the matching id in source
 * and casts it to the field's type. A missing view or a wrong type fails with the quoted field
 * description. unbind nulls target first and then every bound field, so a second unbind throws
 * IllegalStateException.
 */
package com.velreza.liveradar.weathermap.ui.details.wind;


import com.velreza.liveradar.weathermap.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class WindActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null marks the bindings as cleared.
   */
  public WindActivity target;

  @UiThread
  public WindActivity_ViewBinding(WindActivity target, View source) {
    this.target = target;

    // All fifteen @BindView fields of WindActivity are assigned here, and each id must match the
    // annotation on the same field; tvWindSpeed binds R.id.tvWindSpeed_5c4 and
    // tvWindDirectionDetailsNew binds R.id.tvWindDetails.
    target.ivBackgroundDetail = Utils.castView(Utils.findRequiredView(source, R.id.ivBackgroundDetail, "field 'ivBackgroundDetail'"), R.id.ivBackgroundDetail, "field 'ivBackgroundDetail'", ImageView.class);
    target.toolbarWindDetails = Utils.castView(Utils.findRequiredView(source, R.id.toolbarWindDetails, "field 'toolbarWindDetails'"), R.id.toolbarWindDetails, "field 'toolbarWindDetails'", Toolbar.class);
    target.ivTopWind = Utils.castView(Utils.findRequiredView(source, R.id.ivTopWind, "field 'ivTopWind'"), R.id.ivTopWind, "field 'ivTopWind'", ImageView.class);
    target.tvWindSpeed = Utils.castView(Utils.findRequiredView(source, R.id.tvWindSpeed_5c4, "field 'tvWindSpeed'"), R.id.tvWindSpeed_5c4, "field 'tvWindSpeed'", TextView.class);
    target.btnTopWind = Utils.castView(Utils.findRequiredView(source, R.id.btnTopWind, "field 'btnTopWind'"), R.id.btnTopWind, "field 'btnTopWind'", LinearLayout.class);
    target.ivWindChill = Utils.castView(Utils.findRequiredView(source, R.id.ivWindChill, "field 'ivWindChill'"), R.id.ivWindChill, "field 'ivWindChill'", ImageView.class);
    target.tvWindChillNew = Utils.castView(Utils.findRequiredView(source, R.id.tvWindChillNew, "field 'tvWindChillNew'"), R.id.tvWindChillNew, "field 'tvWindChillNew'", TextView.class);
    target.ivDirection = Utils.castView(Utils.findRequiredView(source, R.id.ivDirection, "field 'ivDirection'"), R.id.ivDirection, "field 'ivDirection'", ImageView.class);
    target.tvWindDirectionNew = Utils.castView(Utils.findRequiredView(source, R.id.tvWindDirectionNew, "field 'tvWindDirectionNew'"), R.id.tvWindDirectionNew, "field 'tvWindDirectionNew'", TextView.class);
    target.tvWindDirectionDetailsNew = Utils.castView(Utils.findRequiredView(source, R.id.tvWindDetails, "field 'tvWindDirectionDetailsNew'"), R.id.tvWindDetails, "field 'tvWindDirectionDetailsNew'", TextView.class);
    target.tvTitleWind = Utils.castView(Utils.findRequiredView(source, R.id.tvTitleWind, "field 'tvTitleWind'"), R.id.tvTitleWind, "field 'tvTitleWind'", TextView.class);
    target.frChartZenbeNo = Utils.castView(Utils.findRequiredView(source, R.id.frChartZenbeNo, "field 'frChartZenbeNo'"), R.id.frChartZenbeNo, "field 'frChartZenbeNo'", FrameLayout.class);
    target.rvZenbeNo = Utils.castView(Utils.findRequiredView(source, R.id.rvZenbeNo, "field 'rvZenbeNo'"), R.id.rvZenbeNo, "field 'rvZenbeNo'", RecyclerView.class);
    target.scrollView = Utils.castView(Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.frBannerZenbeNo = Utils.castView(Utils.findRequiredView(source, R.id.frBannerZenbeNo, "field 'frBannerZenbeNo'"), R.id.frBannerZenbeNo, "field 'frBannerZenbeNo'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    WindActivity target = this.target;
    // Reading target into a local first lets the guard reject a second call before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These fifteen resets mirror the constructor's assignments and drop the activity's references
    // to its views.
    target.ivBackgroundDetail = null;
    target.toolbarWindDetails = null;
    target.ivTopWind = null;
    target.tvWindSpeed = null;
    target.btnTopWind = null;
    target.ivWindChill = null;
    target.tvWindChillNew = null;
    target.ivDirection = null;
    target.tvWindDirectionNew = null;
    target.tvWindDirectionDetailsNew = null;
    target.tvTitleWind = null;
    target.frChartZenbeNo = null;
    target.rvZenbeNo = null;
    target.scrollView = null;
    target.frBannerZenbeNo = null;
  }
}
