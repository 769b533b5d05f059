package helpers;

import org.greenrobot.eventbus.EventBus;

/** The app's event bus: EventBus's process-wide default instance. */
public final class EventBusProvider {

    private EventBusProvider() {
    }

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }
}
