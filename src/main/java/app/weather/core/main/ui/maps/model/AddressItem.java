package app.weather.core.main.ui.maps.model;

/** A place a radar map is built for. */
public class AddressItem {
    public String name;
}
