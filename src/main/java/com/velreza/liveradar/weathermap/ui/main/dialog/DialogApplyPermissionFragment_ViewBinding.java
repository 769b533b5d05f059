/*
 * Finds btn_close in the inflated view and attaches a ClickDispatcher for the target fragment;
 * unbind removes that listener and drops both references.
 */
package com.velreza.liveradar.weathermap.ui.main.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import app.click.ClickDispatcher;

import com.velreza.liveradar.weathermap.R;

import butterknife.internal.Utils;

public class DialogApplyPermissionFragment_ViewBinding implements Unbinder {
  public DialogApplyPermissionFragment target;

  public View closeButton;

  @UiThread
  public DialogApplyPermissionFragment_ViewBinding(DialogApplyPermissionFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks btn_close; the string only names the handler in that error.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onViewClicked'");
    closeButton = view;
    view.setOnClickListener(new ClickDispatcher(this, target, 6));
  }

  @Override
  public final void unbind() {
    DialogApplyPermissionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    closeButton.setOnClickListener(null);
    closeButton = null;
  }
}
