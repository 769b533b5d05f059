package app.weather.radar.core.data.events;

/** Kinds of map event sent on the event bus; EVENT_MAPS: the shared map is ready. */
public enum MapEventType {
    EVENT_MAPS
}
