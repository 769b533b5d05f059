package com.velreza.liveradar.weathermap.ui.maps.ibm.model.tropical;

import com.google.gson.annotations.SerializedName;

/** One point of a storm's projected path, as the tropical projected-path API returns it. */
public class PathBean {
    public double latitude;
    public double longitude;
    public String storm_sub_type_cd;
    public String storm_sub_type;
    public String storm_type;
    public double endpoint_left_lat;
    public double endpoint_left_lon;
    public double endpoint_right_lat;
    public double endpoint_right_lon;
    public double wind_gust;
    public double max_sustained_wind;
    @SerializedName(value = "heading", alternate = {"headingBean"})
    public HeadingBean headingBean;
    public String fcst_dt_tm;
}
