/*
 * Handles results from the main activity's result launchers, and kind decides how each result is
 * read. Kind 0 reads a single Boolean: depending on the current location permission it shows an
 * explanation dialog or launches the fine and coarse location request, and on a grant it posts
 * event type 3 and applies notification settings. Any other kind reads a permission map on API 24
 * and above: a fine or coarse grant goes to the presenter's stopLocationUpdates, and a denial goes
 * to checkAddressesEmpty. After that, an offer dialog or a more-widget dialog may appear,
 * depending on user group and stored preferences. Each outcome is recorded as an analytics event.
 */
package home;

import app.typing.Logger2;

import android.Manifest;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.dialog2.DialogHolder;
import app.dialog2.PremiumClickListener;
import app.receivers.DialogBuilder;
import app.receivers.NavigationClickListener;
import app.receivers.PopupDialog;
import org.greenrobot.eventbus.EventBus;
import app.util.MultiRoleHelper;
import app.weather.helpers.AppUtils;

import com.core.adslib.sdk.common.AppsUserConfig;
import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.google.android.gms.internal.play_billing.r;
import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.ui.customviews.countdown.EasyCountDownTextureView;
import com.velreza.liveradar.weathermap.ui.main.MainActivity;
import com.velreza.liveradar.weathermap.ui.main.dialog.DialogApplyPermissionFragment;

import java.util.Map;

import dialogs.RateDialogHelper;

import app.events.LocationMessageEvent;

import analytics.AnalyticsLogger;

import utils.DateFormatter;

import app.permission.PermissionResultHelper;

import prefs.PreferenceUtils;

public final class LocationPermissionCallback implements androidx.activity.result.ActivityResultCallback {
  /**
   * Set by the creator. Only 0 is handled specially, and every other value takes the map branch.
   */
  public final int kind;

  public LocationPermissionCallback(MainActivity home, int i) {
    this.kind = i;

    this.activity = home;
  }

  @Override
  public final void onActivityResult(Object activityResult) {
    switch (kind) {
      case 0: {
        Boolean isGranted = (Boolean) activityResult;
        // The branch depends on the live location permission state, not on the Boolean result.
        // Without that permission the explanation dialog is shown; with it the location launcher
        // is started for both permissions.
        if (!AppUtils.isLocationPermissionGranted(activity.activity)) {
          DialogApplyPermissionFragment dialog = new DialogApplyPermissionFragment();
          dialog.setArguments(new Bundle());
          dialog.show(activity.getSupportFragmentManager(), dialog.getTag());
        } else {
          activity.locationPermissionLauncher.launch(new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});
        }

        // Event type 3 is posted only on a grant. presenter may be null, so it is checked before
        // each use.
        if (isGranted) {
          EventBus.getDefault().post(new LocationMessageEvent(3));
          if (activity.presenter != null) {
            activity.presenter.applyNotificationSettings();
          }
          AnalyticsLogger.logEvent(activity.activity, "HOME_GRANT_NOTIFICATION_FLOW_2");
        } else if (!isGranted) {
          AnalyticsLogger.logEvent(activity.activity, "HOME_DENIED_NOTIFICATION_FLOW_2");
        }
        break;
      }
      default: {
        Map<String, Boolean> rs = (Map<String, Boolean>) activityResult;

        // Below API 24 the map result is ignored entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          // A permission missing from the map counts as FALSE.
          Boolean isFine = (Boolean) PermissionResultHelper.getFineLocation(rs, Boolean.FALSE);
          Boolean isCoarse = (Boolean) PermissionResultHelper.getCoarseLocation(rs, Boolean.FALSE);

          Logger2.log("requestPermissionLocationLauncher 2 :: " + AppUtils.shouldShowOffer(activity.activity));
          // Fine location is checked first, but either grant leads to the same presenter call and
          // the same analytics event.
          if (isFine != null && isFine) {
            if (activity.presenter != null) {
              activity.presenter.stopLocationUpdates();
            }
            AnalyticsLogger.logEvent(activity.activity, "HOME_GRANT_LOCATION_FLOW_2");
          } else if (isCoarse != null && isCoarse) {
            if (activity.presenter != null) {
              activity.presenter.stopLocationUpdates();
            }
            AnalyticsLogger.logEvent(activity.activity, "HOME_GRANT_LOCATION_FLOW_2");
          } else {
            AnalyticsLogger.logEvent(activity.activity, "HOME_DENIED_LOCATION_FLOW_2");
            if (activity.presenter != null) {
              activity.presenter.checkAddressesEmpty();
            }
          }

          // Users in this group may see the offer dialog. Everyone else can only get the
          // more-widget dialog.
          boolean isN2 = AdsTestUtils.isUserGroupIAP(AppsUserConfig.getUserProperties());
          if (isN2) {
            boolean isShowOffer = AppUtils.shouldShowOffer(activity.activity);
            if (isShowOffer) {
              MainActivity context = activity.activity;
              if (context != null) {
                Logger2.log("showDialogOfferWhenOpenApp");
                MultiRoleHelper.getInstance().getClass();
                // The show count is incremented and the time is stored before the dialog appears,
                // so every shown offer is counted even if it is closed at once. commit writes
                // these values synchronously.
                int count = PreferenceUtils.getPreferences(context).getInt("KEY_COUNT_SHOW_OFFER", 0) + 1;
                MultiRoleHelper.getInstance().getClass();
                MultiRoleHelper.putIntPref(context, count, "KEY_COUNT_SHOW_OFFER");
                long currentTimeMillis = System.currentTimeMillis();
                MultiRoleHelper.getInstance().getClass();
                SharedPreferences.Editor preferenceEditor = PreferenceUtils.getPreferences(context).edit();
                preferenceEditor.putLong("KEY_LAST_TIME_SHOW_OFFER", currentTimeMillis);
                preferenceEditor.commit();

                DialogBuilder alertDialogBuilder = new DialogBuilder(context);
                View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_offer, null);
                TextView btnContinue = (TextView) dialogView.findViewById(R.id.tv_continue);
                ImageView btnClose = (ImageView) dialogView.findViewById(R.id.iv_close);
                EasyCountDownTextureView easyCountDownTextureView = (EasyCountDownTextureView) dialogView.findViewById(R.id.view_count_down_timer);
                // The custom layout must be on the builder's params before create so that the
                // dialog uses it.
                alertDialogBuilder.params.view = dialogView;
                PopupDialog dialog = alertDialogBuilder.create();
                // The continue and close buttons and the countdown listener each receive the
                // dialog, so they can act on the same instance.
                btnContinue.setOnClickListener(new PremiumClickListener(context, dialog, 0));
                btnClose.setOnClickListener(new NavigationClickListener(dialog,14));
                easyCountDownTextureView.setEasyCountDownListener(new DialogHolder(dialog));
                if (dialog.getWindow() != null) {
                  ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
                  // The window gets a transparent background inset by 8 dp converted to pixels,
                  // leaving a clear margin around the layout.
                  int sizeInDp = Math.round(DateFormatter.dpToPx(context, 8));
                  InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, sizeInDp);
                  dialog.getWindow().setBackgroundDrawable(insetDrawable);
                }
                // Back presses and outside taps cannot close it, so only its own listeners can
                // dismiss it.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
              }
            } else {
              // When no offer is shown, the more-widget dialog appears only if r.o().j returns
              // false and KEY_BOOLEAN_MORE_WIDGET is still false.
              if (!r.o().j(activity.activity)) {
                MultiRoleHelper.getInstance().getClass();
                if (!PreferenceUtils.getPreferences(activity.activity).getBoolean("KEY_BOOLEAN_MORE_WIDGET",false)) {
                  RateDialogHelper.showMoreWidgetDialog(activity.activity);
                }
              }
            }
          } else {
            if (!r.o().j(activity.activity)) {
              MultiRoleHelper.getInstance().getClass();
              if (!PreferenceUtils.getPreferences(activity.activity).getBoolean("KEY_BOOLEAN_MORE_WIDGET",false)) {
                RateDialogHelper.showMoreWidgetDialog(activity.activity);
              }
            }
          }
        }
        break;
      }
    }
  }

  /**
   * Supplies the context, the presenter (which may be null) and the location launcher used by
   * every branch.
   */
  public final MainActivity activity;
}
