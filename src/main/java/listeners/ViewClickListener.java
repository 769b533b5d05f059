package listeners;

import android.view.View;

import com.velreza.liveradar.weathermap.ui.currently.view.WidgetView;

/**
 * Click targets bound by WidgetView_ViewBinding: kind 0 is the theme view, kind 1 the widget
 * button. Both go to WidgetView.onViewClicked, which tells them apart by view id.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final WidgetView target;
    public final int kind;

    public ViewClickListener(WidgetView target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
            case 1:
            default:
                target.onViewClicked(view);
                break;
        }
    }
}
