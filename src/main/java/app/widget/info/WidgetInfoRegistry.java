package app.widget.info;

import com.velreza.liveradar.weathermap.widgets.view.Widget_Info_SS_1x2_a;
import com.velreza.liveradar.weathermap.widgets.view.Widget_Info_SS_1x2_b;
import com.velreza.liveradar.weathermap.widgets.view.Widget_Info_SS_3x3;
import com.velreza.liveradar.weathermap.widgets.view.Widget_Info_SS_4x2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Shared widget tables; every accessor builds a new collection on each call.
 */
public abstract class WidgetInfoRegistry {

    /**
     * The three style sets are index-aligned: position i in each set differs by one from its
     * neighbour, e.g. 2131166037, 2131166038, 2131166039. Keep all ten positions in step.
     */
    public static final Integer[] styleIdsSet1 = {
            2131166037,
            2131166161,
            2131166155,
            2131166158,
            2131166034,
            2131166031,
            2131166110,
            2131166298,
            2131166200,
            2131166225
    };

    /** The icons of the first (default) style set, which the theme screens start from. */
    public static final Integer[] RESOURCES = styleIdsSet1;

    public static final Integer[] styleIdsSet2 = {
            2131166038,
            2131166162,
            2131166156,
            2131166159,
            2131166035,
            2131166032,
            2131166111,
            2131166299,
            2131166201,
            2131166226
    };

    public static final Integer[] styleIdsSet3 = {
            2131166039,
            2131166163,
            2131166157,
            2131166160,
            2131166036,
            2131166033,
            2131166112,
            2131166300,
            2131166202,
            2131166227
    };
    /**
     * Order is fixed: 1x2_a, 1x2_b, 3x3, 4x2, each paired with its own label value.
     */
    public static ArrayList<WidgetInfoEntry> createWidgetInfoList() {
        ArrayList<WidgetInfoEntry> list = new ArrayList<>();
        WidgetInfoEntry entry1x2a = new WidgetInfoEntry(Widget_Info_SS_1x2_a.class, 2131168235);
        WidgetInfoEntry entry1x2b = new WidgetInfoEntry(Widget_Info_SS_1x2_b.class, 2131168236);
        WidgetInfoEntry entry3x3 = new WidgetInfoEntry(Widget_Info_SS_3x3.class, 2131168237);
        WidgetInfoEntry entry4x2 = new WidgetInfoEntry(Widget_Info_SS_4x2.class, 2131168238);
        list.add(entry1x2a);
        list.add(entry1x2b);
        list.add(entry3x3);
        list.add(entry4x2);
        return list;
    }

    /**
     * Keys 0 to 2 select a style set. Arrays.asList wraps the public arrays without copying, so
     * writes to the arrays show through, and add or remove throws UnsupportedOperationException.
     */
    public static HashMap<Integer, List<Integer>> createStyleIdMap() {
        HashMap<Integer, List<Integer>> map = new HashMap<>();
        map.put(0, Arrays.asList(styleIdsSet1));
        map.put(1, Arrays.asList(styleIdsSet2));
        map.put(2, Arrays.asList(styleIdsSet3));
        return map;
    }
}
