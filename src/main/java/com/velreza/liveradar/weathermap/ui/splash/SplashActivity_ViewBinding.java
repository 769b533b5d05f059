/*
 * Binds SplashActivity's splash video, policy layout and two clickable text views from the given
 * root view. Clicks on the next-permission button and the second content text both go to
 * onViewClicked. unbind nulls the activity's fields and then removes both click listeners. Like
 * the row binding, unbind throws if called a second time.
 */
package com.velreza.liveradar.weathermap.ui.splash;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.ui.customviews.ScalableVideoView;

public class SplashActivity_ViewBinding implements Unbinder {
  public SplashActivity target;

  /**
   * Kept here, apart from the activity's own field, so unbind can still remove the listener after
   * nulling that field.
   */
  public View btnNextPermissionView;

  public View tvContentSecondView;

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    target.vdSplash = Utils.findRequiredViewAsType(source, R.id.vd_splash, "field 'vdSplash'", ScalableVideoView.class);
    // The raw View is kept for the listener, and castView then checks it is a TextView. The
    // description names both the field and the method for the failure message.
    view = Utils.findRequiredView(source, R.id.btn_next_permission, "field 'btnNextPermission' and method 'onViewClicked'");
    target.btnNextPermission = Utils.castView(view, R.id.btn_next_permission, "field 'btnNextPermission'", TextView.class);
    btnNextPermissionView = view;
    // DebouncingOnClickListener drops a click that follows another too closely. Both views share
    // onViewClicked, which tells them apart by the clicked view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.viewPolicyLocation = Utils.findRequiredViewAsType(source, R.id.view_policy_location, "field 'viewPolicyLocation'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_content_second, "field 'tvContentSecond' and method 'onViewClicked'");
    target.tvContentSecond = Utils.castView(view, R.id.tv_content_second, "field 'tvContentSecond'", TextView.class);
    tvContentSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.vdSplash = null;
    target.btnNextPermission = null;
    target.viewPolicyLocation = null;
    target.tvContentSecond = null;

    // Removing the listeners drops the captured activity reference from views that may outlive
    // this binding.
    btnNextPermissionView.setOnClickListener(null);
    btnNextPermissionView = null;
    tvContentSecondView.setOnClickListener(null);
    tvContentSecondView = null;
  }
}
