/*
 * Looks up CurrentlyFragment's views by id in the inflated layout and gives four clickable views a
 * ClickDispatcher with indexes 0 to 3; their lookup texts name onPromotion, onPromotionCyber,
 * onClose and onCloseCyber in that order. unbind reverses both steps and may run only once per
 * binding.
 */
package com.velreza.liveradar.weathermap.ui.currently;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.wang.avi.AVLoadingIndicatorView;
import com.velreza.liveradar.weathermap.R;

import app.screen.ClickDispatcher;

import butterknife.internal.Utils;

public class CurrentlyFragment_ViewBinding implements Unbinder {
  public CurrentlyFragment target;

  public View viewCalenderMain;

  public View viewCyberMonday;

  public View viewClose;

  public View viewCloseCyber;

  @UiThread
  public CurrentlyFragment_ViewBinding(CurrentlyFragment target, View source) {
    this.target = target;

    // findRequiredView fails when the id is absent from source, and castView fails when the view
    // has another type; the quoted text goes into that error.
    target.frContainerCurrently = Utils.castView(Utils.findRequiredView(source, R.id.frContainerCurrently, "field 'frContainerCurrently'"), R.id.frContainerCurrently, "field 'frContainerCurrently'", FrameLayout.class);
    target.progressRadar = Utils.castView(Utils.findRequiredView(source, R.id.progress_radar, "field 'progressRadar'"), R.id.progress_radar, "field 'progressRadar'", AVLoadingIndicatorView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_calender_main, "field 'btnCalenderMain' and method 'onPromotion'");
    target.btnCalenderMain = Utils.castView(view, R.id.btn_calender_main, "field 'btnCalenderMain'", ViewGroup.class);
    // Each found view is kept in a field so that unbind can remove its click listener; the two
    // close buttons have no field in the fragment at all.
    viewCalenderMain = view;
    view.setOnClickListener(new ClickDispatcher(target, 0));
    view = Utils.findRequiredView(source, R.id.btn_cyber_monday, "field 'btnCyberMonday' and method 'onPromotionCyber'");
    target.btnCyberMonday = Utils.castView(view, R.id.btn_cyber_monday, "field 'btnCyberMonday'", ViewGroup.class);
    viewCyberMonday = view;
    view.setOnClickListener(new ClickDispatcher(target, 1));
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClose'");
    viewClose = view;
    view.setOnClickListener(new ClickDispatcher(target, 2));
    view = Utils.findRequiredView(source, R.id.btn_close_cyber, "method 'onCloseCyber'");
    viewCloseCyber = view;
    view.setOnClickListener(new ClickDispatcher(target, 3));
  }

  @Override
  public final void unbind() {
    CurrentlyFragment target = this.target;
    // target is nulled right after this check, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frContainerCurrently = null;
    target.progressRadar = null;
    target.btnCalenderMain = null;
    target.btnCyberMonday = null;

    // Removing the listeners stops these views from keeping the ClickDispatcher, which was built
    // with the fragment, after unbinding.
    viewCalenderMain.setOnClickListener(null);
    viewCalenderMain = null;
    viewCyberMonday.setOnClickListener(null);
    viewCyberMonday = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewCloseCyber.setOnClickListener(null);
    viewCloseCyber = null;
  }
}
