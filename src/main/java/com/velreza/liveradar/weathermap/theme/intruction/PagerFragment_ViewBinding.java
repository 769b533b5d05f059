/*
 * Binds the description TextView and the preview ImageView of a preview page into the fragment's
 * fields, and clears both on unbind.
 */
package com.velreza.liveradar.weathermap.theme.intruction;


import com.velreza.liveradar.weathermap.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class PagerFragment_ViewBinding implements Unbinder {
  public PagerFragment target;

  @UiThread
  public PagerFragment_ViewBinding(PagerFragment target, View source) {
    this.target = target;

    // findRequiredView fails with an error naming the field if the layout lacks the id, and
    // castView fails the same way if the view is of another type.
    target.tvDescriptionPreviews = Utils.castView(Utils.findRequiredView(source, R.id.tvDescriptionPreviews, "field 'tvDescriptionPreviews'"), R.id.tvDescriptionPreviews, "field 'tvDescriptionPreviews'", TextView.class);
    target.ivPreviews = Utils.castView(Utils.findRequiredView(source, R.id.ivPreviews, "field 'ivPreviews'"), R.id.ivPreviews, "field 'ivPreviews'", ImageView.class);
  }

  @Override
  public final void unbind() {
    PagerFragment target = this.target;
    // A second unbind is rejected because the first one nulled target; both view fields are
    // cleared after that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDescriptionPreviews = null;
    target.ivPreviews = null;
  }
}
