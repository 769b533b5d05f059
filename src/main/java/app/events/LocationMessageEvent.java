package app.events;

/**
 * Posted on the event bus when location or app state changes. The type tells subscribers what
 * changed, for example 3 after the notification permission answer and 14 after a widget is pinned.
 */
public final class LocationMessageEvent {
    public final int type;

    public LocationMessageEvent(int type) {
        this.type = type;
    }
}
