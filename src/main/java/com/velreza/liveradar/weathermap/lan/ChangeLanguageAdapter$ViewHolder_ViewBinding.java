/*
 * Wires a language row's radio button and label from the inflated row view into a
 * ChangeLanguageAdapter.ViewHolder, and sends clicks on both the radio button and the row
 * container to the holder's onViewClicked. The constructor keeps the two clickable views in fields
 * so that unbind can later detach their listeners and clear the holder's view references.
 */
package com.velreza.liveradar.weathermap.lan;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velreza.liveradar.weathermap.R;

public class ChangeLanguageAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ChangeLanguageAdapter.ViewHolder target;

  public View checkCountryView;

  public View itemCountryView;

  @UiThread
  public ChangeLanguageAdapter$ViewHolder_ViewBinding(ChangeLanguageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife throws if the row layout lacks this id; the description string only feeds that
    // error message.
    view = Utils.findRequiredView(source, R.id.rb_check_country, "field 'cbCountry' and method 'onRbClick'");
    target.cbCountry = Utils.castView(view, R.id.rb_check_country, "field 'cbCountry'", RadioButton.class);
    checkCountryView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap
    // selects the row once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v) {
        target.onViewClicked();
      }
    });
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_item_country, "field 'tvCountry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_item_country, "method 'onViewClicked'");
    itemCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeLanguageAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbCountry = null;
    target.tvCountry = null;

    // Both listeners are removed so the detached views no longer reference the holder.
    checkCountryView.setOnClickListener(null);
    checkCountryView = null;
    itemCountryView.setOnClickListener(null);
    itemCountryView = null;
  }
}
