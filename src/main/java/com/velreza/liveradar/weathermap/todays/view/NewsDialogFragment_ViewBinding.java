/*
 * Finds the dialog's two required buttons and attaches debounced click listeners to them. The
 * settings button finishes the hosting NewsActivity's task and exits the process. The more-details
 * button first starts SplashActivity in a fresh, cleared task, then does the same. unbind detaches
 * both listeners and may run only once.
 */
package com.velreza.liveradar.weathermap.todays.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.ui.splash.SplashActivity;

import e.g.b.d.d0.o;

public class NewsDialogFragment_ViewBinding implements Unbinder {
  public NewsDialogFragment target;

  public View settingsButton;

  public View moreDetailsButton;

  @UiThread
  public NewsDialogFragment_ViewBinding(final NewsDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id. The quoted string names the handler in
    // that error.
    view = Utils.findRequiredView(source, R.id.btn_settings_dialog_news, "method 'onSettings'");
    settingsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NewsDialogFragment fragment = target;
        o.c(fragment.getContext(), "ACTION_CLOSE_DAILY_NEWS");
        Context context = fragment.context;
        // The cast requires the fragment to be hosted by NewsActivity. Any other host throws
        // ClassCastException.
        if (context != null) {
          ((NewsActivity) context).finishAndRemoveTask();
          // Exiting the process ends everything, so no code after this point in the click runs.
          Runtime.getRuntime().exit(0);
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_more_details_weather_news, "method 'onViewClicked'");
    moreDetailsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NewsDialogFragment fragment = target;
        o.c(fragment.getContext(), "ACTION_CLICK_MORE_DAILY_NEWS");
        Intent intent = new Intent(fragment.context, SplashActivity.class);
        // NEW_TASK with CLEAR_TASK makes SplashActivity the root of a fresh task. It is started
        // before the process exits below.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        fragment.context.startActivity(intent);
        Context context = fragment.context;
        if (context != null) {
          ((NewsActivity) context).finishAndRemoveTask();
          Runtime.getRuntime().exit(0);
        }
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners drops their references to the fragment. A second unbind() is stopped
    // by the guard above.
    settingsButton.setOnClickListener(null);
    settingsButton = null;
    moreDetailsButton.setOnClickListener(null);
    moreDetailsButton = null;
  }
}
