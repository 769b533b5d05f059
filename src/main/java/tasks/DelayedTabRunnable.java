package tasks;

import com.velreza.liveradar.weathermap.ui.main.MainActivity;
import com.velreza.liveradar.weathermap.ui.main.MainTabRunnable;

import adapters.ForecastPagerAdapter;

/**
 * Posted 500 ms after MainActivity builds a tab's pages. Kind 2 loads the data of the page at the
 * given position, once its fragment exists; any other kind only moves the pager there.
 */
public final class DelayedTabRunnable implements Runnable {
    public final int position;
    public final int kind;
    public final MainActivity activity;

    public DelayedTabRunnable(int position, int kind, MainActivity activity) {
        this.position = position;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                ForecastPagerAdapter adapter = activity.pagerAdapter;
                if (adapter != null) {
                    adapter.refreshFragmentAt(position);
                }
                return;
            default:
                new MainTabRunnable(activity, position, 0).run();
        }
    }
}
