package widgetconfig;

import android.view.View;

import com.velreza.liveradar.weathermap.widgets.config.WidgetConfigActivity;

/**
 * Click targets bound by WidgetConfigActivity_ViewBinding: 0 the location label, 1 the detect
 * location button, 2 the more widgets button, 3 the save button, 4 the wallpaper lock. All go to
 * WidgetConfigActivity.onViewClicked, which tells them apart by view id.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final WidgetConfigActivity target;
    public final int kind;

    public ViewClickListener(WidgetConfigActivity target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        target.onViewClicked(view);
    }
}
