package com.velreza.liveradar.weathermap.ui.maps.ibm.model.radar;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The tile server's "seriesInfo": for each product name (radar, radarFcst, satrad, ...) its
 * frames, newest first, each with its time stamp and, for forecast products, the forecast times.
 */
public class RadarTitleModel extends LinkedHashMap<String, RadarTitleModel.SeriesInfo> {

    public static class SeriesInfo {
        public List<Frame> series;
    }

    public static class Frame {
        public long ts;
        public List<Long> fts;
    }

    /** The frame time stamps of one product, oldest first; empty when the product is absent. */
    public List<Long> getTimes(String product) {
        ArrayList<Long> times = new ArrayList<>();
        SeriesInfo info = get(product);
        if (info != null && info.series != null) {
            for (Frame frame : info.series) {
                times.add(0, frame.ts);
            }
        }
        return times;
    }

    /** The newest frame of one product, with its forecast times; null when there is none. */
    public Frame getLatest(String product) {
        SeriesInfo info = get(product);
        if (info == null || info.series == null || info.series.isEmpty()) {
            return null;
        }
        return info.series.get(0);
    }
}
