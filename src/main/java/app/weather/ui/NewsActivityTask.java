/*
 * Runnable bound to a NewsActivity whose type picks the job. Type 0 relaunches MainActivity as the
 * root of a new, cleared task and then ends the process. Any other type sizes the header spacer
 * from the header's measured height.
 */
package app.weather.ui;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import app.weather.helpers.AppUtils;

import com.velreza.liveradar.weathermap.todays.view.NewsActivity;
import com.velreza.liveradar.weathermap.ui.main.MainActivity;

public final class NewsActivityTask implements Runnable {
    public final NewsActivity activity;
    public final int type;

    public NewsActivityTask(NewsActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                // Restart the main screen on a fresh task and end the current process.
                Intent intent = new Intent(activity, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(intent);
                // Exits right after the start request, so the return below is never reached.
                Runtime.getRuntime().exit(0);
                return;
            default:
                View view = activity.headerView;
                // Does nothing if either view is not bound yet.
                if (view == null || activity.headerSpacer == null) {
                    return;
                }
                activity.headerHeight = view.getMeasuredHeight();
                ViewGroup.LayoutParams layoutParams = activity.headerSpacer.getLayoutParams();
                // -1 is MATCH_PARENT, meaning full width.
                layoutParams.width = -1;
                // The height is the header's measured pixels plus 16 dp converted to pixels;
                // getMeasuredHeight returns 0 if the header has not been measured.
                layoutParams.height = activity.headerHeight + AppUtils.dpToPx(16.0F);
                activity.headerSpacer.setLayoutParams(layoutParams);
        }
    }
}
