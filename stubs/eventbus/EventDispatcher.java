// Stands in for a renamed EventBus entry point: hands on to greenrobot EventBus.getDefault().
package eventbus;

import org.greenrobot.eventbus.EventBus;

public final class EventDispatcher {
    private EventDispatcher() {
    }

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }
}
