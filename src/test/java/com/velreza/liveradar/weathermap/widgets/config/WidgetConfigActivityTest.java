/*
 * Covers the two ways into the widget set-up screen: a launcher configure intent carrying a widget
 * id, and an in-app intent carrying a widget info entry. Each test builds the activity, checks
 * what it shows, and clicks the confirm button. It then reads the saved configuration back through
 * the presenter's loadConfig, keyed by widget id in the first case and by the widget class name in
 * the second.
 */
package com.velreza.liveradar.weathermap.widgets.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;

import com.velreza.liveradar.weathermap.ui.details.StoredWeather;
import com.velreza.liveradar.weathermap.widgets.view.Widget_Info_SS_3x3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.widget.info.WidgetInfoEntry;
import widgetconfig.WidgetConfigPresenter;

/** The widget set-up screen, started by the launcher for a new widget or by the app to pin one. */
@RunWith(RobolectricTestRunner.class)
public class WidgetConfigActivityTest {

    @Test
    public void launcherConfigureSavesTheStoredPlaceForTheWidget() {
        // Stored before the build so the screen shows London from the start.
        StoredWeather.store("London", 1, 1);
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .setClass(RuntimeEnvironment.getApplication(), WidgetConfigActivity.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 42);
        WidgetConfigActivity activity = Robolectric.buildActivity(WidgetConfigActivity.class, intent).setup().get();
        assertEquals("London", activity.tvLocation.getText().toString());
        // Until confirm, the result stays canceled, which tells the launcher to drop the widget if
        // the user backs out.
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(activity).getResultCode());

        activity.btnConfigWidget.performClick();

        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        // Reading back for id 42 returns the stored place in field f.
        assertEquals("London", WidgetConfigPresenter.loadConfig(activity, 42, "none").f);
    }

    @Test
    public void inAppPinSavesTheConfigUnderTheWidgetClass() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WidgetConfigActivity.class)
                .putExtra("KEY_TYPE_WIDGET_CONFIG", "WIDGET_CONFIG_IN_APP")
                .putExtra("KEY_APP_WIDGET_ID", new WidgetInfoEntry(Widget_Info_SS_3x3.class, 2131168237));
        WidgetConfigActivity activity = Robolectric.buildActivity(WidgetConfigActivity.class, intent).setup().get();
        assertEquals(View.GONE, activity.btnMoreWidget.getVisibility());
        assertEquals(View.VISIBLE, activity.viewSeekBarTrans.getVisibility());

        activity.btnConfigWidget.performClick();

        assertTrue(activity.isFinishing());
        // The in-app config is found under id 0 and the widget class name, and its f field equals
        // a string resource of the app.
        assertEquals(activity.getString(2131820854),
                WidgetConfigPresenter.loadConfig(activity, 0, Widget_Info_SS_3x3.class.getName()).f);
    }
}
