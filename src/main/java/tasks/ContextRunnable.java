package tasks;

import android.app.Activity;
import android.content.Context;

import com.velreza.liveradar.weathermap.ui.main.MainActivity;

/**
 * Runs later on the main thread. Kind 2: after the check-in reward, the main screen starts again
 * (now without ads) and the check-in screen closes.
 */
public final class ContextRunnable implements Runnable {
    public final Context context;
    public final int kind;

    public ContextRunnable(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        Activity activity = (Activity) context;
        if (activity.isFinishing()) {
            return;
        }
        activity.startActivity(MainActivity.createIntent(activity));
        activity.finish();
    }
}
