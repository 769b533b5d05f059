package com.velreza.liveradar.weathermap.ui.maps.ibm.model.tropical;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** One storm's advisory: its id and name and its projected path. */
public class AdvisoryInfoBean {
    public String storm_id;
    public String storm_name;
    @SerializedName(value = "projectedpath", alternate = {"pathTropical"})
    public List<PathBean> pathTropical = new ArrayList<>();
}
