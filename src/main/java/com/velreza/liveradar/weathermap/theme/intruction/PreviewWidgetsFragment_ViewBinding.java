/*
 * Binds the pager and the state TextView into PreviewWidgetsFragment, and attaches click listeners
 * to the state view and to the root view. The listeners are FragmentClickListener instances built
 * with codes 0 and 1. The views that got listeners are kept so unbind can detach them.
 */
package com.velreza.liveradar.weathermap.theme.intruction;


import com.velreza.liveradar.weathermap.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import listeners.FragmentClickListener;

public class PreviewWidgetsFragment_ViewBinding implements Unbinder {
  public PreviewWidgetsFragment target;

  /**
   * These references exist only so unbind can remove the listeners it set.
   */
  public View stateView;
  public View clickView;

  @UiThread
  public PreviewWidgetsFragment_ViewBinding(final PreviewWidgetsFragment target, View source) {
    this.target = target;

    View view;
    target.viewPagerPreview = Utils.castView(Utils.findRequiredView(source, R.id.viewPagerPreview, "field 'viewPagerPreview'"), R.id.viewPagerPreview, "field 'viewPagerPreview'", ViewPager.class);
    // One lookup serves two jobs: it fills the tvStatePreview field and is the view that gets the
    // code 0 listener. The error text names both the field and onViewClicked.
    view = Utils.findRequiredView(source, R.id.tvStatePreview, "field 'tvStatePreview' and method 'onViewClicked'");
    target.tvStatePreview = Utils.castView(view, R.id.tvStatePreview, "field 'tvStatePreview'", TextView.class);
    stateView = view;
    view.setOnClickListener(new FragmentClickListener(target, 0));
    // The root view is not stored in a fragment field; it is only looked up to get the code 1
    // listener.
    view = Utils.findRequiredView(source, R.id.frPreviewWidgetsRoot, "method 'click'");
    clickView = view;
    view.setOnClickListener(new FragmentClickListener(target, 1));
  }

  @Override
  public final void unbind() {
    PreviewWidgetsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPagerPreview = null;
    target.tvStatePreview = null;

    // Listeners are set to null before the references are dropped, so the listeners no longer keep
    // the fragment reachable through these views.
    stateView.setOnClickListener(null);
    stateView = null;
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
