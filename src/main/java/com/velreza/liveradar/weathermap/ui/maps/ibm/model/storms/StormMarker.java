package com.velreza.liveradar.weathermap.ui.maps.ibm.model.storms;

import java.io.Serializable;

/**
 * One point of a storm track as drawn on the map: position, cone endpoints, storm type, wind
 * and heading, and whether it is a forecast point. Passed to the storm sheet as a Serializable.
 */
public class StormMarker implements Serializable {
    private static final long serialVersionUID = 1L;

    public String storm_name;
    public String summaryStormId;
    public String summaryStormName;
    public double lat;
    public double lng;
    public String storm_sub_type_cd;
    public String storm_sub_type;
    public String storm_type;
    public double endpoint_left_lat;
    public double endpoint_left_lon;
    public double endpoint_right_lat;
    public double endpoint_right_lon;
    public double wind_gust;
    public double storm_max_speed;
    public String stormDirection;
    public double storm_speed;
    public String fcst_storm_time;
    public String fcst_storm_time_zone;
    public boolean isForecast;
}
