package com.velreza.liveradar.weathermap.ui.maps.ibm.model.tropical;

import java.util.ArrayList;
import java.util.List;

/** The current tropical storm positions: one advisory per active storm. */
public class TropicalModel {
    public List<AdvisoryInfoBean> advisoryInfo = new ArrayList<>();
}
