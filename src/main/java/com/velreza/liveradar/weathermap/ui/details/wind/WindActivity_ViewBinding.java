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

import binding.ViewBindingUtils;

public class WindActivity_ViewBinding implements Unbinder {
  public WindActivity target;

  @UiThread
  public WindActivity_ViewBinding(WindActivity target, View source) {
    // The target is kept so that unbind can clear the same fields it set.
    this.target = target;

    // These ids must match the @BindView ids on WindActivity. Each found view is cast to the type
    // of the field it is stored in.
    target.ivBackgroundDetail = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'ivBackgroundDetail'", R.id.ivBackgroundDetail), R.id.ivBackgroundDetail, "field 'ivBackgroundDetail'", ImageView.class);
    target.toolbarWindDetails = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'toolbarWindDetails'", R.id.toolbarWindDetails), R.id.toolbarWindDetails, "field 'toolbarWindDetails'", Toolbar.class);
    target.ivTopWind = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'ivTopWind'", R.id.ivTopWind), R.id.ivTopWind, "field 'ivTopWind'", ImageView.class);
    target.tvWindSpeed = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'tvWindSpeed'", R.id.tvWindSpeed_5c4), R.id.tvWindSpeed_5c4, "field 'tvWindSpeed'", TextView.class);
    target.btnTopWind = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'btnTopWind'", R.id.btnTopWind), R.id.btnTopWind, "field 'btnTopWind'", LinearLayout.class);
    target.ivWindChill = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'ivWindChill'", R.id.ivWindChill), R.id.ivWindChill, "field 'ivWindChill'", ImageView.class);
    target.tvWindChillNew = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'tvWindChillNew'", R.id.tvWindChillNew), R.id.tvWindChillNew, "field 'tvWindChillNew'", TextView.class);
    target.ivDirection = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'ivDirection'", R.id.ivDirection), R.id.ivDirection, "field 'ivDirection'", ImageView.class);
    target.tvWindDirectionNew = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'tvWindDirectionNew'", R.id.tvWindDirectionNew), R.id.tvWindDirectionNew, "field 'tvWindDirectionNew'", TextView.class);
    target.tvWindDirectionDetailsNew = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'tvWindDirectionDetailsNew'", R.id.tvWindDetails), R.id.tvWindDetails, "field 'tvWindDirectionDetailsNew'", TextView.class);
    target.tvTitleWind = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'tvTitleWind'", R.id.tvTitleWind), R.id.tvTitleWind, "field 'tvTitleWind'", TextView.class);
    target.frChartZenbeNo = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'frChartZenbeNo'", R.id.frChartZenbeNo), R.id.frChartZenbeNo, "field 'frChartZenbeNo'", FrameLayout.class);
    target.rvZenbeNo = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'rvZenbeNo'", R.id.rvZenbeNo), R.id.rvZenbeNo, "field 'rvZenbeNo'", RecyclerView.class);
    target.scrollView = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'scrollView'", R.id.scrollView), R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.frBannerZenbeNo = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'frBannerZenbeNo'", R.id.frBannerZenbeNo), R.id.frBannerZenbeNo, "field 'frBannerZenbeNo'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    WindActivity target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind fails at the check above.
    this.target = null;

    // Drops every view reference set in the constructor, so the activity no longer holds them.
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
