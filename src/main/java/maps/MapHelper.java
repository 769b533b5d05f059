package maps;

import java.util.Map;

/** Map helpers for the raw maps the screens build. */
public final class MapHelper {

    private MapHelper() {
    }

    /** Puts value under key, replacing what the key held. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void put(Map map, Object key, Object value) {
        map.put(key, value);
    }
}
