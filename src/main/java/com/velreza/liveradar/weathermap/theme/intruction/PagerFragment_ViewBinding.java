package com.velreza.liveradar.weathermap.theme.intruction;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import binding.ViewBindingUtils;

/**
 * Binds the description text and preview image. unbind nulls both so the fragment keeps no
 * references to a destroyed view.
 */
public class PagerFragment_ViewBinding implements Unbinder {
  public PagerFragment target;

  @UiThread
  public PagerFragment_ViewBinding(PagerFragment target, View source) {
    this.target = target;

    target.tvDescriptionPreviews = (TextView) ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'tvDescriptionPreviews'", 2131297498), 2131297498, "field 'tvDescriptionPreviews'", TextView.class);
    target.ivPreviews = (ImageView) ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'ivPreviews'", 2131296844), 2131296844, "field 'ivPreviews'", ImageView.class);
  }

  @Override
  public final void unbind() {
    PagerFragment target = this.target;
    // A binding can be unbound only once. Repeating the call throws because target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDescriptionPreviews = null;
    target.ivPreviews = null;
  }
}
