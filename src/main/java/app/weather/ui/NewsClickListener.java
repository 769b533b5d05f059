/*
 * Click handler bound to a NewsActivity: type 0 calls onViewClicked, and every other type calls
 * onSettings.
 */
package app.weather.ui;

import android.view.View;

import com.velreza.liveradar.weathermap.todays.view.NewsActivity;

import listeners.ClickListenerBase;

public final class NewsClickListener extends ClickListenerBase {
    public final NewsActivity activity;
    /**
     * Fixed at construction, so each instance always performs the same action.
     */
    public final int type;

    public NewsClickListener(NewsActivity newsActivity, int i) {
        this.type = i;
        this.activity = newsActivity;
    }

    @Override
    public final void onClicked(View view) {
        switch (type) {
            case 0:
                activity.onViewClicked();
                return;
            default:
                activity.onSettings();
        }
    }
}
