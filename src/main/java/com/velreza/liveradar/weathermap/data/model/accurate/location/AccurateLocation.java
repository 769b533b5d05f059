package com.velreza.liveradar.weathermap.data.model.accurate.location;

import com.google.gson.annotations.SerializedName;

/** A location as the forecast service's geoposition search returns it. */
public class AccurateLocation {

    @SerializedName("Key")
    public String key;

    @SerializedName("EnglishName")
    public String englishName;

    @SerializedName("GeoPosition")
    public GeoPosition geoPosition;

    @SerializedName("Country")
    public Country country;

    /** Coordinates of the location. */
    public static class GeoPosition {
        @SerializedName("Latitude")
        public double latitude;

        @SerializedName("Longitude")
        public double longitude;
    }

    /** Country of the location; countryId is its two-letter code. */
    public static class Country {
        @SerializedName("ID")
        public String countryId;

        @SerializedName("EnglishName")
        public String englishName;
    }
}
