/*
 * Static tables for the app's widgets: createWidgetInfoList builds the four widget entries with
 * thumbnails, and createStyleIdMap maps style indices 0 to 2 onto three ten-icon drawable sets.
 * Both factories return new containers on each call, but the map's lists are views over the shared
 * static arrays.
 */
package app.widget.info;


import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.widgets.view.Widget_Info_SS_1x2_a;
import com.velreza.liveradar.weathermap.widgets.view.Widget_Info_SS_1x2_b;
import com.velreza.liveradar.weathermap.widgets.view.Widget_Info_SS_3x3;
import com.velreza.liveradar.weathermap.widgets.view.Widget_Info_SS_4x2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public abstract class WidgetInfoRegistry {

    /**
     * Each of the three sets holds ten drawables, so positions 0 to 9 are valid in all of them.
     */
    public static final Integer[] styleIdsSet1 = {
            R.drawable.widget_style_a_0,
            R.drawable.widget_style_a_1,
            R.drawable.widget_style_a_2,
            R.drawable.widget_style_a_3,
            R.drawable.widget_style_a_4,
            R.drawable.widget_style_a_5,
            R.drawable.widget_style_a_6,
            R.drawable.widget_style_a_7,
            R.drawable.widget_style_a_8,
            R.drawable.widget_style_a_9
    };

    /** The icons of the first (default) style set, which the theme screens start from. */
    public static final Integer[] RESOURCES = styleIdsSet1;

    public static final Integer[] styleIdsSet2 = {
            R.drawable.widget_style_b_0,
            R.drawable.widget_style_b_1,
            R.drawable.widget_style_b_2,
            R.drawable.widget_style_b_3,
            R.drawable.widget_style_b_4,
            R.drawable.widget_style_b_5,
            R.drawable.widget_style_b_6,
            R.drawable.widget_style_b_7,
            R.drawable.widget_style_b_8,
            R.drawable.widget_style_b_9
    };

    public static final Integer[] styleIdsSet3 = {
            R.drawable.widget_style_c_0,
            R.drawable.widget_style_c_1,
            R.drawable.widget_style_c_2,
            R.drawable.widget_style_c_3,
            R.drawable.widget_style_c_4,
            R.drawable.widget_style_c_5,
            R.drawable.widget_style_c_6,
            R.drawable.widget_style_c_7,
            R.drawable.widget_style_c_8,
            R.drawable.widget_style_c_9
    };
    /**
     * Returns a new list on each call, always with four entries in the order 1x2_a, 1x2_b, 3x3,
     * 4x2, so index 2 is the 3x3 widget.
     */
    public static ArrayList<WidgetInfoEntry> createWidgetInfoList() {
        ArrayList<WidgetInfoEntry> list = new ArrayList<>();
        WidgetInfoEntry entry1x2a = new WidgetInfoEntry(Widget_Info_SS_1x2_a.class, R.drawable.thumb_widget_ss_1x2_a);
        WidgetInfoEntry entry1x2b = new WidgetInfoEntry(Widget_Info_SS_1x2_b.class, R.drawable.thumb_widget_ss_1x2_b);
        WidgetInfoEntry entry3x3 = new WidgetInfoEntry(Widget_Info_SS_3x3.class, R.drawable.thumb_widget_ss_3x3);
        WidgetInfoEntry entry4x2 = new WidgetInfoEntry(Widget_Info_SS_4x2.class, R.drawable.thumb_widget_ss_4x2);
        list.add(entry1x2a);
        list.add(entry1x2b);
        list.add(entry3x3);
        list.add(entry4x2);
        return list;
    }

    /**
     * Keys 0, 1 and 2 select sets 1, 2 and 3, and any other key gets null from get. Arrays.asList
     * returns fixed-size views backed by the static arrays, so add or remove throws
     * UnsupportedOperationException, and set writes into the shared array, which for key 0 also
     * changes RESOURCES.
     */
    public static HashMap<Integer, List<Integer>> createStyleIdMap() {
        HashMap<Integer, List<Integer>> map = new HashMap<>();
        map.put(0, Arrays.asList(styleIdsSet1));
        map.put(1, Arrays.asList(styleIdsSet2));
        map.put(2, Arrays.asList(styleIdsSet3));
        return map;
    }
}
