package com.velreza.liveradar.weathermap.ui.maps.home.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import app.click.ClickDispatcher;

import binding.ViewBindingUtils;

/**
 * Fills the sheet's seven views and routes the close view's click through ClickDispatcher.
 */
public class BottomSheetStormFragment_ViewBinding implements Unbinder {
  public BottomSheetStormFragment target;

  public View previousTropicalView;

  @UiThread
  public BottomSheetStormFragment_ViewBinding(final BottomSheetStormFragment target, View source) {
    this.target = target;

    target.tvTropicalName = (TextView) ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'tvTropicalName'", 2131297705), 2131297705, "field 'tvTropicalName'", TextView.class);
    target.tvTropicalTime = (TextView) ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'tvTropicalTime'", 2131297706), 2131297706, "field 'tvTropicalTime'", TextView.class);
    target.tvTropicalCategory = (TextView) ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'tvTropicalCategory'", 2131297701), 2131297701, "field 'tvTropicalCategory'", TextView.class);
    target.tvTropicalDirection = (TextView) ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'tvTropicalDirection'", 2131297702), 2131297702, "field 'tvTropicalDirection'", TextView.class);
    target.tvTropicalMaxWinds = (TextView) ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'tvTropicalMaxWinds'", 2131297704), 2131297704, "field 'tvTropicalMaxWinds'", TextView.class);
    target.tvTropicalLocation = (TextView) ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'tvTropicalLocation'", 2131297703), 2131297703, "field 'tvTropicalLocation'", TextView.class);
    target.ivTropicalType = (ImageView) ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'ivTropicalType'", 2131296881), 2131296881, "field 'ivTropicalType'", ImageView.class);
    View view = ViewBindingUtils.findRequiredView(source, "method 'previousTropical'", 2131296793);
    previousTropicalView = view;
    // 7 is the code this view passes to ClickDispatcher, together with the binding and the
    // fragment. Any other view using the same dispatcher needs a different code.
    view.setOnClickListener(new ClickDispatcher(this, target, 7));
  }

  @Override
  public final void unbind() {
    BottomSheetStormFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTropicalName = null;
    target.tvTropicalTime = null;
    target.tvTropicalCategory = null;
    target.tvTropicalDirection = null;
    target.tvTropicalMaxWinds = null;
    target.tvTropicalLocation = null;
    target.ivTropicalType = null;

    previousTropicalView.setOnClickListener(null);
    previousTropicalView = null;
  }
}
