package tasks;

import android.app.Activity;
import android.content.Intent;

import com.velreza.liveradar.weathermap.ui.main.MainActivity;

/**
 * Runs a screen's closing step after a delay. Kind 3 (the share screen, once its last step is
 * done and the ads are gone) starts the main screen afresh, so it comes back without ads, and
 * closes the screen.
 */
public final class DelayedTask implements Runnable {
    public final Activity activity;
    public final int kind;

    public DelayedTask(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                if (activity.isFinishing()) {
                    return;
                }
                activity.startActivity(MainActivity.createIntent(activity));
                activity.finish();
                return;
            default:
                activity.finish();
        }
    }
}
