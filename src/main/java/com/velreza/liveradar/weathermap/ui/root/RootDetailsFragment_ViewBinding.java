/*
 * Binds RootDetailsFragment's list and loading indicator fields to views looked up by id in a root
 * view, and clears both fields on unbind.
 */
package com.velreza.liveradar.weathermap.ui.root;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.karumi.dexter.R;
import com.wang.avi.AVLoadingIndicatorView;

import butterknife.internal.Utils;

public class RootDetailsFragment_ViewBinding implements Unbinder {
  public RootDetailsFragment target;

  @UiThread
  public RootDetailsFragment_ViewBinding(RootDetailsFragment target, View source) {
    this.target = target;

    target.rvDailyDetails = Utils.castView(Utils.findRequiredView(source, R.id.rv_daily_details, "field 'rvDailyDetails'"), R.id.rv_daily_details, "field 'rvDailyDetails'", RecyclerView.class);
    // Lookup throws, naming the field, when the id is missing, and the cast throws when the view
    // is not an AVLoadingIndicatorView.
    target.progressLoadingDetails = Utils.castView(Utils.findRequiredView(source, R.id.progress_loading_details, "field 'progressLoadingDetails'"), R.id.progress_loading_details, "field 'progressLoadingDetails'", AVLoadingIndicatorView.class);
  }

  @Override
  public final void unbind() {
    RootDetailsFragment target = this.target;
    // Only one unbind per binding is allowed; a repeat call finds target null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDailyDetails = null;
    target.progressLoadingDetails = null;
  }
}
