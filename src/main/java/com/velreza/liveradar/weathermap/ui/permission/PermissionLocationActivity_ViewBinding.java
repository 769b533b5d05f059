package com.velreza.liveradar.weathermap.ui.permission;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velreza.liveradar.weathermap.R;

/**
 * Binds the button, layout and text views of PermissionLocationActivity. It can be unbound only
 * once.
 */
public class PermissionLocationActivity_ViewBinding implements Unbinder {
  public PermissionLocationActivity target;

  public View btnNextPermissionView;

  @UiThread
  public PermissionLocationActivity_ViewBinding(final PermissionLocationActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout lacks this id, so a missing view fails at bind time rather
    // than later.
    view = Utils.findRequiredView(source, R.id.btn_next_permission, "field 'btnNextPermission' and method 'onViewClicked'");
    target.btnNextPermission = Utils.castView(view, R.id.btn_next_permission, "field 'btnNextPermission'", TextView.class);
    btnNextPermissionView = view;
    // The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.viewPolicyLocation = Utils.findRequiredViewAsType(source, R.id.view_policy_location, "field 'viewPolicyLocation'", RelativeLayout.class);
    target.tvContentSecond = Utils.findRequiredViewAsType(source, R.id.tv_content_second, "field 'tvContentSecond'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PermissionLocationActivity target = this.target;
    // Clearing target first makes unbind one-shot. A second call throws instead of touching stale
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNextPermission = null;
    target.viewPolicyLocation = null;
    target.tvContentSecond = null;

    // The listener holds the activity, so removing it releases that reference.
    btnNextPermissionView.setOnClickListener(null);
    btnNextPermissionView = null;
  }
}
