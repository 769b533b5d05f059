package util;

import java.util.LinkedHashMap;
import java.util.Map;

/** A cache holding at most maxSize entries; the least recently used one goes first. */
public class LruCache<K, V> {
    /**
     * The true flag orders entries by access, so get and put both move a key to the end and
     * iteration starts at the least recently used key.
     */
    private final LinkedHashMap<K, V> cache = new LinkedHashMap<>(100, 0.75f, true);
    private final long maxSize;

    public LruCache(long maxSize) {
        this.maxSize = maxSize;
    }

    public synchronized V get(K key) {
        return cache.get(key);
    }

    public synchronized V put(K key, V value) {
        V old = cache.put(key, value);
        // Evicts from the front until the size is within maxSize; with maxSize 2 holding A then B,
        // putting C removes A.
        while (cache.size() > maxSize) {
            Map.Entry<K, V> eldest = cache.entrySet().iterator().next();
            cache.remove(eldest.getKey());
        }
        return old;
    }

    public synchronized int size() {
        return cache.size();
    }
}
