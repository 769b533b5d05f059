/*
 * Opens the theme screen and checks it has three tabs. It then lays out the widget list by hand so
 * it creates item views, taps the first widget's button and reads the activity that tap starts.
 * That intent must target WidgetConfigActivity in in-app mode and carry the WidgetInfoEntry for
 * the first style.
 */
package com.velreza.liveradar.weathermap.theme;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.widgets.config.WidgetConfigActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.widget.info.WidgetInfoEntry;

/** The theme screen: widget, notification and icon-set tabs; a widget tap opens its set-up. */
@RunWith(RobolectricTestRunner.class)
public class ThemeWidgetsActivityTest {

    @Test
    public void tappingAWidgetStyleOpensItsConfigScreen() {
        ThemeWidgetsActivity activity = Robolectric.buildActivity(ThemeWidgetsActivity.class).setup().get();
        assertEquals(3, activity.tabLayoutTheme.getTabCount());

        RecyclerView widgets = activity.findViewById(R.id.rvWidgetTheme2);
        // An explicit measure and layout at 1080 by 1920 makes the list bind its rows, so
        // getChildAt(0) is not null.
        widgets.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        widgets.layout(0, 0, 1080, 1920);
        // Nine widget styles are listed.
        assertEquals(9, widgets.getAdapter().getItemCount());
        widgets.getChildAt(0).findViewById(R.id.btn_widget).performClick();

        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(WidgetConfigActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("WIDGET_CONFIG_IN_APP", next.getStringExtra("KEY_TYPE_WIDGET_CONFIG"));
        // The entry passed on is the first style's, Widget_Info_SS_1x2_a.
        assertEquals(((WidgetInfoEntry) next.getSerializableExtra("KEY_APP_WIDGET_ID")).widgetClass.getSimpleName(),
                "Widget_Info_SS_1x2_a");
    }
}
