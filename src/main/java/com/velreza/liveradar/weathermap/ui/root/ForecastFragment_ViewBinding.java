/*
 * Binds ForecastFragment's list and section header fields to views looked up by id in a given root
 * view, and clears both fields again on unbind.
 */
package com.velreza.liveradar.weathermap.ui.root;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cruxlab.sectionedrecyclerview.lib.SectionHeaderLayout;
import com.karumi.dexter.R;

import butterknife.internal.Utils;

public class ForecastFragment_ViewBinding implements Unbinder {
  public ForecastFragment target;

  @UiThread
  public ForecastFragment_ViewBinding(ForecastFragment target, View source) {
    this.target = target;

    // findRequiredView throws, naming the field, when the id is missing, and castView throws when
    // the view is not a RecyclerView, so the field is never left holding a view of the wrong type.
    target.rvDailyDetails = Utils.castView(Utils.findRequiredView(source, R.id.rv_daily_details, "field 'rvDailyDetails'"), R.id.rv_daily_details, "field 'rvDailyDetails'", RecyclerView.class);
    target.sectionHeaderLayout = Utils.castView(Utils.findRequiredView(source, R.id.section_header_layout, "field 'sectionHeaderLayout'"), R.id.section_header_layout, "field 'sectionHeaderLayout'", SectionHeaderLayout.class);
  }

  @Override
  public final void unbind() {
    ForecastFragment target = this.target;
    // unbind works once per binding; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDailyDetails = null;
    target.sectionHeaderLayout = null;
  }
}
