package com.velreza.liveradar.weathermap.ui.maps.ibm.model.tropical;

import com.google.gson.annotations.SerializedName;

/** A track point's heading: the cardinal direction and the speed of the storm's movement. */
public class HeadingBean {
    @SerializedName(value = "storm_dir_cardinal", alternate = {"stormDirCardinal"})
    public String stormDirCardinal;
    @SerializedName(value = "storm_spd", alternate = {"stormSpd"})
    public double storm_spd;
}
