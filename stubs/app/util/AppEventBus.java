// Stands in for a renamed EventBus entry point: hands on to greenrobot EventBus.getDefault().
package app.util;

import org.greenrobot.eventbus.EventBus;

public final class AppEventBus {
    private AppEventBus() {
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }
}
