package app.weather.radar.core.data.events;

/** An event-bus message about the radar map, by type. */
public class MapEvent {
    public final MapEventType type;

    public MapEvent(MapEventType type) {
        this.type = type;
    }
}
