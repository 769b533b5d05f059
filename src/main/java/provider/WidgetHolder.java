package provider;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.recyclerview.widget.z_2;

import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.ui.main.MainActivity;

import app.data.holder.WeatherRepository;
import widgetconfig.WidgetConfigPresenter;

/**
 * Base of the home-screen widget providers. On each update it builds the widget's RemoteViews from
 * getLayoutId, lets the provider fill them for the saved address (updateViews), and pushes them to
 * the launcher: through updateWidget when the provider calls it, and again right after updateViews
 * (the views updateWidget took, else the ones passed in), so what is set after updateWidget shows too.
 * The widget's saved config (background transparency, location) is read for every widget id.
 */
public abstract class WidgetHolder extends AppWidgetProvider {
    /** The id of the widget being drawn. */
    public int widgetId;
    /** The views updateWidget last pushed, so onUpdate pushes them again with what was set after. */
    public RemoteViews pushed;
    public z_2 config;

    public abstract int getLayoutId();

    public abstract void updateViews(Context context, RemoteViews remoteViews, AppUnits units, z_2 config);

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        AppUnits units = new WeatherRepository(context).getUnits();
        for (int appWidgetId : appWidgetIds) {
            widgetId = appWidgetId;
            pushed = null;
            config = WidgetConfigPresenter.loadConfig(context, appWidgetId, getClass().getName());
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), getLayoutId());
            updateViews(context, remoteViews, units, config);
            appWidgetManager.updateAppWidget(appWidgetId, pushed != null ? pushed : remoteViews);
        }
    }

    /**
     * Applies the widget's background transparency to rootViewId and pushes the views for
     * widgetId. The saved alpha is the transparency in percent: 0 is opaque, 100 fully clear.
     */
    public void updateWidget(Context context, int widgetId, int rootViewId, RemoteViews remoteViews) {
        pushed = remoteViews;
        z_2 widgetConfig = config != null ? config
                : WidgetConfigPresenter.loadConfig(context, widgetId, getClass().getName());
        int transparency = Math.max(0, Math.min(100, widgetConfig.b));
        int alpha = Math.round(255f * (100 - transparency) / 100f);
        remoteViews.setInt(rootViewId, "setBackgroundColor", Color.argb(alpha, 0x1E, 0x2A, 0x38));
        AppWidgetManager.getInstance(context).updateAppWidget(widgetId, remoteViews);
    }

    /**
     * Opens the app on the widget's address. The widget id is the action, so each widget keeps its
     * own PendingIntent.
     */
    public PendingIntent createClickIntent(int widgetId, long addressId, Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setAction(String.valueOf(widgetId));
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        intent.putExtra("KEY_ADDRESS_ID", "first_" + addressId);
        intent.putExtra("KEY_OPEN_APP_FROM_WIDGET", "APP_COME_FROM_WIDGET");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;
        return PendingIntent.getActivity(context, widgetId, intent, flags);
    }
}
