/*
 * Shows one storm point in a bottom-sheet dialog. The point arrives as a serialized StormMarker
 * under "KEY_STORM_POINT". `onCreateView` inflates and binds the layout, then formats the time,
 * speed and position in degrees, minutes and seconds. It also picks a hurricane icon from the
 * sub-type code and spins the icon faster as the storm's speed rises. `onCreateDialog` makes the
 * window untitled, transparent and cancelable by an outside touch. The close click dismisses the
 * sheet, and `onDestroyView` releases the bindings made in `onCreateView`.
 */
package com.velreza.liveradar.weathermap.ui.maps.home.dialog;


import com.velreza.liveradar.weathermap.R;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dialogbase.BaseBottomSheetDialogFragment;

import app.binding.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.velreza.liveradar.weathermap.ui.maps.ibm.model.storms.StormMarker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BottomSheetStormFragment extends BaseBottomSheetDialogFragment {

  @BindView
  TextView tvTropicalName;

  @BindView
  TextView tvTropicalTime;

  @BindView
  TextView tvTropicalCategory;

  @BindView
  TextView tvTropicalDirection;

  @BindView
  TextView tvTropicalMaxWinds;

  @BindView
  TextView tvTropicalLocation;

  @BindView
  ImageView ivTropicalType;

  public View rootView;

  public Unbinder unbinder;

  public Context context;
  /**
   * Divisor for the icon's rotation period, replaced by the storm's speed in `onCreateView`.
   */
  public double speed = 1d;

  /**
   * Rotation period in milliseconds for a speed of 1.
   */
  public final int baseAnimationDuration = 25000;

  @Override
  public final void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(1, R.style.BottomSheetStormDialog);
  }
  @Nullable
  @Override
  public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    context = getContext();
    rootView = LayoutInflater.from(context).inflate(R.layout.fragment_bottom_sheet_storm, container, false);
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    unbinder = ButterKnife.bind(this, rootView);
    // `getSerializable` yields null when the key is absent, and the next line then throws.
    StormMarker item = (StormMarker) getArguments().getSerializable("KEY_STORM_POINT");
    final String time = item.fcst_storm_time;
    String dateNew = time;
    // Forecast and observed times are parsed alike; the offset after the seconds is ignored, so the
    // point's own clock time is shown. If parsing fails, the raw time string is shown unchanged.
    if (item.isForecast) {
      try {
        Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
            .parse(dateNew);
        dateNew = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss", Locale.ENGLISH)
            .format(date);
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else {
      try {
        Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).parse(dateNew);
        dateNew = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss", Locale.ENGLISH).format(date);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    tvTropicalName.setText(item.storm_name);
    tvTropicalCategory.setText(item.storm_type);
    tvTropicalTime.setText(dateNew);
    // Direction and current speed share one line, with both speeds labelled in miles per hour.
    tvTropicalDirection.setText(item.stormDirection + ", " + item.storm_speed + " miles/hour");
    tvTropicalMaxWinds.setText(item.storm_max_speed + " miles/hour");

    double lat = item.lat;
    double lon = item.lng;
    String result;

    // Formats the position as degrees, minutes and seconds.
    try {

      // Worked example for latitude -12.5: seconds = -45000, deg = -12 because integer division
      // truncates toward zero, |-45000 % 3600| = 1800 gives min 30 and seconds 0. The result reads
      // 12°30'0"S.
      int seconds = (int) Math.round(lat * 3600);

      int deg = seconds / 3600;

      seconds = Math.abs(seconds % 3600);

      int min = seconds / 60;

      seconds = seconds % 60;

      int seconds2 = (int) Math.round(lon * 3600);

      int deg2 = seconds2 / 3600;

      seconds2 = Math.abs(seconds2 % 3600);

      int min2 = seconds2 / 60;

      seconds2 = seconds2 % 60;

      String latDirection = "N";
      String lonDirection = "E";

      // The hemisphere comes from the raw sign, not from `deg`, because values between -1 and 0
      // give a degree of 0; -0.5 still reads 0°30'0"S.
      if (lat >= 0) {
        latDirection = "N";
      } else if (lat < 0) {
        latDirection = "S";
      }

      if (lon >= 0) {
        lonDirection = "E";
      } else if (lon < 0) {
        lonDirection = "W";
      }

      result = Math.abs(deg)
              + "°" + min + "'"
              + seconds + "\""
              + latDirection + " " + Math.abs(deg2) + "°" + min2 + "'" + seconds2 + "\""
              + lonDirection;

    } catch (Exception e) {
      // The fallback shows signed decimal degrees with five decimals, formatted in the default
      // locale.
      result = String.format("%8.5f", lat) + "  " + String.format("%8.5f", lon);
    }

    tvTropicalLocation.setText(result);

    int imgTropic;
    if (item.storm_sub_type_cd == null) {
      imgTropic = R.drawable.ic_hurricane_none;
    } else {
      // A non-numeric code throws NumberFormatException, which is not caught here.
      switch (Integer.parseInt(item.storm_sub_type_cd)) {
        case 1:
          imgTropic = R.drawable.ic_hurricane_1;
          break;
        case 2:
          imgTropic = R.drawable.ic_hurricane_2;
          break;
        case 3:
          imgTropic = R.drawable.ic_hurricane_3;
          break;
        case 4:
          imgTropic = R.drawable.ic_hurricane_4;
          break;
        case 5:
          imgTropic = R.drawable.ic_hurricane_5;
          break;
        // Any number outside 1 to 5, including 0 or negatives, gets the generic icon.
        default:
          imgTropic = R.drawable.ic_hurricane_other;
      }
    }
    ivTropicalType.setImageResource(imgTropic);

    speed = item.storm_speed;
    // A speed of zero or below falls back to 1, so the duration stays positive and finite.
    if (speed <= 0)
      speed = 1d;
    // Worked example: speed 10 gives 2500 ms per turn, and speed 0.5 gives 50000 ms.
    long animationDuration = (long) (baseAnimationDuration / speed);
    RotateAnimation rotation =
            new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,  Animation.RELATIVE_TO_SELF, 0.5f);
    rotation.setDuration(animationDuration);
    rotation.setRepeatCount(Animation.INFINITE);
    rotation.setInterpolator(new LinearInterpolator());
    ivTropicalType.startAnimation(rotation);
    return rootView;
  }

  /**
   * Wired to the close image by the view binding.
   */
  @OnClick
  public void previousTropical() {
    dismiss();
  }

  @Override
  public final void onDestroyView() {
    // Unbinding before `super` nulls the bound views while the fragment still exists; `unbinder`
    // is only set once `onCreateView` has run.
    unbinder.unbind();
    super.onDestroyView();
  }

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    // The no-title feature has to be requested before the dialog's content is set.
    dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    // This resource background replaces the ColorDrawable set on the line above.
    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    dialog.setCancelable(true);
    dialog.setCanceledOnTouchOutside(true);
    return dialog;
  }
}
