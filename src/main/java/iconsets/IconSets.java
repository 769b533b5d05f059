/*
 * Holds the selectable weather icon sets as lists of drawable resource ids, built on the first
 * call to getAll and shared by every caller afterwards. getAll is synchronized, so concurrent
 * first calls build the list only once. The three sets all follow the same ten-slot order, so a
 * condition's slot index picks the matching icon in whichever set the user chose.
 */
package iconsets;

import com.velreza.liveradar.weathermap.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The weather icon sets a user can pick (KEY_TYPE_ICONSET is the index). Each set lists its
 * icons in one order: cloudy, rain, partly-cloudy-day, partly-cloudy-night, clear-night,
 * clear-day, fog, wind, sleet, snow.
 */
public final class IconSets {
    /**
     * Null until the first getAll, then the same list for the rest of the process.
     */
    private static List<List<Integer>> all;

    private IconSets() {
    }

    public static synchronized List<List<Integer>> getAll() {
        if (all == null) {
            List<List<Integer>> sets = new ArrayList<>();
            sets.add(Arrays.asList(R.drawable.ic_cloudy, R.drawable.ic_rain, R.drawable.ic_partly_cloudy_day,
                    R.drawable.ic_partly_cloudy_night, R.drawable.ic_clear_night, R.drawable.ic_clear_day,
                    R.drawable.ic_fog, R.drawable.ic_wind, R.drawable.ic_sleet, R.drawable.ic_snow));
            sets.add(Arrays.asList(R.drawable.wic_cloudy, R.drawable.wic_rain, R.drawable.wic_partly_cloudy_day,
                    R.drawable.wic_partly_cloudy_night, R.drawable.wic_clear_night, R.drawable.wic_clear_day,
                    R.drawable.wic_fog, R.drawable.wic_wind, R.drawable.wic_sleet, R.drawable.wic_snow));
            // This set has no separate sleet icon: its last two slots, sleet and snow, both use
            // wic_cloud_snow_small.
            sets.add(Arrays.asList(R.drawable.wic_cloud_mix_small, R.drawable.wic_cloud_rainy_small,
                    R.drawable.wic_cloud_sun_small, R.drawable.wic_cloud_moon_small, R.drawable.wic_moon_small,
                    R.drawable.wic_sun_small, R.drawable.wic_cloud_fog_small, R.drawable.wic_sun_cloud_wind_small,
                    R.drawable.wic_cloud_snow_small, R.drawable.wic_cloud_snow_small));
            all = sets;
        }
        return all;
    }
}
