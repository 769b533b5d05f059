package cache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Lists kept by key in memory; a saved list is copied, a null list removes the key. */
public final class ListStore {
    private final Map<String, List<Object>> lists = new HashMap<>();

    public synchronized void save(String key, List<?> list) {
        if (list == null) {
            lists.remove(key);
        } else {
            lists.put(key, new ArrayList<Object>(list));
        }
    }

    public synchronized List<Object> load(String key) {
        List<Object> list = lists.get(key);
        return list == null ? null : new ArrayList<>(list);
    }
}
