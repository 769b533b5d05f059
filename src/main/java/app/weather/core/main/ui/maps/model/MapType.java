package app.weather.core.main.ui.maps.model;

/** The AccuWeather map layers: radar, satellite. */
public enum MapType {
    RADAR,
    SATE_LITE
}
