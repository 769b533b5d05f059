package events;

/** One event waiting in a delivery queue, linked to the next one. */
public final class PendingEvent {
    public Object event;
    public Object subscription;
    public PendingEvent next;

    public PendingEvent(Object event, Object subscription) {
        this.event = event;
        this.subscription = subscription;
    }
}
