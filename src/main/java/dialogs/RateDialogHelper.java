package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.core.adslib.sdk.AdManager;
import com.core.adslib.sdk.viewcustom.OneDialogExitAdsUtils;
import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.theme.ThemeWidgetsActivity;
import com.velreza.liveradar.weathermap.ui.currently.dialog.DialogRateFragment;

import app.dialog2.CancelDialogListener;
import app.receivers.SplashActivityScreen;
import app.dialog2.WifiSettingsDialogListener;
import prefs.PreferenceUtils;

/**
 * The home screen's small dialogs: rate, exit, no connection and "more widgets". The
 * no-connection dialog is kept in dialog, so the screens can close it once the network is back.
 */
public final class RateDialogHelper {
    public static Dialog dialog;

    private RateDialogHelper() {
    }

    /** Asks for a rating on the way out: the rate sheet (DialogRateFragment) over the screen. */
    public static void showRateDialog(Activity activity) {
        DialogRateFragment sheet = new DialogRateFragment();
        sheet.show(((FragmentActivity) activity).getSupportFragmentManager(), "DialogRateFragment");
    }

    /**
     * Asks to confirm leaving the app, with the ads library's exit dialog (its native ad slot stays
     * empty when no ad has loaded; its Exit ends the process).
     */
    public static void showExitDialog(Activity activity, AdManager adManager) {
        SplashActivityScreen screen = (SplashActivityScreen) activity;
        new OneDialogExitAdsUtils(screen, screen.getLifecycle(), null, null).showDialog();
    }

    /** The no-connection dialog, with a way to the Wi-Fi settings (result code 1003). */
    public static void showNoInternetDialog(Activity activity) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.rate_txt_no_wifi_connection)
                .setMessage(R.string.txt_desc_no_wifi_connection)
                .setPositiveButton(R.string.txt_settings, new WifiSettingsDialogListener(activity, 0))
                .setNegativeButton(R.string.txt_cancel, new CancelDialogListener(1))
                .create();
        dialog.show();
    }

    /** Same dialog as showNoInternetDialog, for screens that name it so. */
    public static void showDialog(Activity activity) {
        showNoInternetDialog(activity);
    }

    /**
     * Suggests the home-screen widgets once: the answer, either way, is stored in
     * KEY_BOOLEAN_MORE_WIDGET so it is not asked again.
     */
    public static void showMoreWidgetDialog(Activity activity) {
        PreferenceUtils.getPreferences(activity).edit().putBoolean("KEY_BOOLEAN_MORE_WIDGET", true).apply();
        new AlertDialog.Builder(activity)
                .setTitle(R.string.txt_more_widget_title)
                .setMessage(R.string.txt_more_widget_message)
                .setPositiveButton(R.string.txt_add_widget, (d, which) -> {
                    d.dismiss();
                    activity.startActivity(new Intent(activity, ThemeWidgetsActivity.class));
                })
                .setNegativeButton(R.string.txt_cancel, new CancelDialogListener(2))
                .show();
    }

    private static void openStorePage(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /** Asks for a rating from anywhere: rate opens the store page, later just closes the dialog. */
    public static void show(android.content.Context context) {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        Activity activity = (Activity) context;
        new AlertDialog.Builder(activity)
                .setTitle(R.string.txt_rate_title)
                .setMessage(R.string.txt_rate_message)
                .setPositiveButton(R.string.txt_rate_now, (d, which) -> {
                    d.dismiss();
                    openStorePage(activity);
                })
                .setNegativeButton(android.R.string.cancel, (d, which) -> d.dismiss())
                .show();
    }

    /**
     * A message dialog with an OK button that goes to the listener (for example the radar's
     * premium offer); cancel just closes it.
     */
    public static void show(android.content.Context context, String message, boolean cancelable,
                            android.content.DialogInterface.OnClickListener onPositive) {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, onPositive)
                .setNegativeButton(android.R.string.cancel, (d, which) -> d.dismiss())
                .show();
    }
}
