package com.velreza.liveradar.weathermap.ui.details.wind;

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
    target.ivBackgroundDetail = (ImageView) ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'ivBackgroundDetail'", 2131296776), 2131296776, "field 'ivBackgroundDetail'", ImageView.class);
    target.toolbarWindDetails = (Toolbar) ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'toolbarWindDetails'", 2131297379), 2131297379, "field 'toolbarWindDetails'", Toolbar.class);
    target.ivTopWind = (ImageView) ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'ivTopWind'", 2131296880), 2131296880, "field 'ivTopWind'", ImageView.class);
    target.tvWindSpeed = (TextView) ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'tvWindSpeed'", 2131297732), 2131297732, "field 'tvWindSpeed'", TextView.class);
    target.btnTopWind = (LinearLayout) ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'btnTopWind'", 2131296504), 2131296504, "field 'btnTopWind'", LinearLayout.class);
    target.ivWindChill = (ImageView) ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'ivWindChill'", 2131296888), 2131296888, "field 'ivWindChill'", ImageView.class);
    target.tvWindChillNew = (TextView) ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'tvWindChillNew'", 2131297724), 2131297724, "field 'tvWindChillNew'", TextView.class);
    target.ivDirection = (ImageView) ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'ivDirection'", 2131296806), 2131296806, "field 'ivDirection'", ImageView.class);
    target.tvWindDirectionNew = (TextView) ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'tvWindDirectionNew'", 2131297730), 2131297730, "field 'tvWindDirectionNew'", TextView.class);
    target.tvWindDirectionDetailsNew = (TextView) ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'tvWindDirectionDetailsNew'", 2131297729), 2131297729, "field 'tvWindDirectionDetailsNew'", TextView.class);
    target.tvTitleWind = (TextView) ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'tvTitleWind'", 2131297698), 2131297698, "field 'tvTitleWind'", TextView.class);
    target.frChartZenbeNo = (FrameLayout) ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'frChartZenbeNo'", 2131296657), 2131296657, "field 'frChartZenbeNo'", FrameLayout.class);
    target.rvZenbeNo = (RecyclerView) ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'rvZenbeNo'", 2131297222), 2131297222, "field 'rvZenbeNo'", RecyclerView.class);
    target.scrollView = (NestedScrollView) ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'scrollView'", 2131297236), 2131297236, "field 'scrollView'", NestedScrollView.class);
    target.frBannerZenbeNo = (LinearLayout) ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'frBannerZenbeNo'", 2131296922), 2131296922, "field 'frBannerZenbeNo'", LinearLayout.class);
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
