/*
 * Groups loaders by the model class they were appended under; build collects the loaders for a
 * requested class across all matching groups.
 */
package registry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Loaders registered per model class, in registration order. */
public final class LoaderRegistry {
    public final ListPool pool;
    private final Map<Class<?>, List<Object>> loaders = new LinkedHashMap<>();

    public LoaderRegistry(ListPool pool) {
        this.pool = pool;
    }

    public synchronized void append(Class<?> modelClass, Object loader) {
        List<Object> list = loaders.get(modelClass);
        if (list == null) {
            list = new ArrayList<>();
            loaders.put(modelClass, list);
        }
        list.add(loader);
    }

    /** Every loader registered for a class that cls is assignable to. */
    public synchronized ArrayList<Object> build(Class<?> cls) {
        ArrayList<Object> result = new ArrayList<>();
        // Groups are visited in the order their class was first appended. A class matching both
        // Object and itself gets the Object loaders first if those were registered first. A null
        // cls gives an empty list.
        for (Map.Entry<Class<?>, List<Object>> entry : loaders.entrySet()) {
            if (cls != null && entry.getKey().isAssignableFrom(cls)) {
                result.addAll(entry.getValue());
            }
        }
        return result;
    }
}
