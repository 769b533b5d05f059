/*
 * Presenter that keeps a context, opens a WeatherDatabase for it, and attaches or detaches a
 * PresenterCallback screen through attach and release, which wrap register and unregister. The
 * kind chosen at construction only affects onErrorEvent.
 */
package app.iconset.listener;

import android.content.Context;

import app.base.BaseEventPresenter;
import app.base.PresenterCallback;

import com.velreza.liveradar.weathermap.data.local.database.WeatherDatabase;

public final class IconSetDatabaseTask extends BaseEventPresenter {
    public final int kind;
    public final Context context;
    public final WeatherDatabase database;

    public IconSetDatabaseTask(Context context, int kind) {
        super();
        this.kind = kind;

        // All three branches store the same context and open a new WeatherDatabase, so kinds 0, 1,
        // 2 and any other value build identical state.
        switch (kind) {
            case 1:
                this.context = context;
                this.database = new WeatherDatabase(context);
                return;
            case 2:
                this.context = context;
                this.database = new WeatherDatabase(context);
                return;

            default:
                this.context = context;
                this.database = new WeatherDatabase(context);
        }
    }

    /** Attaches the screen, as register does. */
    public final void attach(PresenterCallback view) {
        register(view);
    }

    /** Detaches the screen, as unregister does. */
    public final void release() {
        unregister();
    }

    @Override
    public final void onErrorEvent() {
        // Only kind 0 reacts. When a view is attached, it is cast to IconSetTaskContract, so a
        // view of another type throws ClassCastException here. Every other kind returns without
        // touching the view.
        switch (this.kind) {

            case 0 -> {
                PresenterCallback callback = this.view;
                if (callback != null) {
                    // The attached view is expected to be an IconSetTaskContract.
                    IconSetTaskContract view = (IconSetTaskContract) callback;
                }
            }

            default -> {
            }
        }
    }
}
