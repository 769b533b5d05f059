/*
 * Binds the fragment's views and a debounced click handler on the start icon that starts or stops
 * the frame animation. unbind clears every bound field and the click listener; calling it a second
 * time throws because target is nulled first.
 */
package com.velreza.liveradar.weathermap.radar;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.weather.core.main.radar.AnimationTask;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.warkiz.widget.IndicatorSeekBar;
import com.velreza.liveradar.weathermap.R;

import java.util.Timer;

public class AccuWeatherMapsFragment_ViewBinding implements Unbinder {
  public AccuWeatherMapsFragment target;

  public View ivStartView;

  @UiThread
  public AccuWeatherMapsFragment_ViewBinding(final AccuWeatherMapsFragment target, View source) {
    this.target = target;

    View view;
    target.frNoData = Utils.findRequiredViewAsType(source, R.id.fr_no_data, "field 'frNoData'", FrameLayout.class);
    target.frRadarMenu = Utils.findRequiredViewAsType(source, R.id.fr_radar_menu, "field 'frRadarMenu'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_start, "field 'ivStart' and method 'onViewClicked'");
    target.ivStart = Utils.castView(view, R.id.iv_start, "field 'ivStart'", ImageView.class);
    ivStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // toggles the radar frame animation
        if (target.isPlaying) {
          target.ivStart.setImageResource(R.drawable.ic_start_radar);
          target.stopAnimation();
        } else {
          target.ivStart.setImageResource(R.drawable.ic_stop_radar);
          // A Timer is reused only while it is not null; stopAnimation nulls it, so each restart
          // after a stop gets a new Timer.
          if (target.timer == null) {
            target.timer = new Timer();
          }
          // isPlaying is set before scheduling so the next click takes the stop branch; the task
          // first runs after 500 ms and then every 500 ms.
          target.isPlaying = true;
          target.timer.schedule(new AnimationTask(target), 500L, 500L);
        }
      }
    });
    target.tvTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
    target.tvTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", IndicatorSeekBar.class);
    target.llViewAnimation = Utils.findRequiredViewAsType(source, R.id.ll_view_animation, "field 'llViewAnimation'", LinearLayout.class);
    target.frViewIndex = Utils.findRequiredViewAsType(source, R.id.fr_view_index, "field 'frViewIndex'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccuWeatherMapsFragment t = this.target;
    if (t == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    t.frNoData = null;
    t.frRadarMenu = null;
    t.ivStart = null;
    t.tvTimeStart = null;
    t.tvTimeEnd = null;
    t.seekBar = null;
    t.llViewAnimation = null;
    t.frViewIndex = null;

    // Removing the listener drops the handler's captured reference to the fragment.
    ivStartView.setOnClickListener(null);
    ivStartView = null;
  }
}
