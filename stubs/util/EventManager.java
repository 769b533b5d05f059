// Stands in for the renamed accessor of greenrobot EventBus's default bus; hands on to the real
// org.greenrobot.eventbus.EventBus.
package util;

import org.greenrobot.eventbus.EventBus;

public final class EventManager {
    private EventManager() {
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }
}
