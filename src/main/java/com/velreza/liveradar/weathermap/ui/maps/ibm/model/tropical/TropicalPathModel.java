package com.velreza.liveradar.weathermap.ui.maps.ibm.model.tropical;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** A storm's projected path reply: its advisories, of which the first is read. */
public class TropicalPathModel {
    @SerializedName(value = "advisoryinfo", alternate = {"advisoryInfo"})
    public List<AdvisoryInfoBean> advisoryInfo = new ArrayList<>();
}
