// Stands in for the renamed accessor of greenrobot EventBus's default bus; hands on to the real
// org.greenrobot.eventbus.EventBus.
package app.util;

import org.greenrobot.eventbus.EventBus;

public final class EventBusProvider {
    private EventBusProvider() {
    }

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }
}
