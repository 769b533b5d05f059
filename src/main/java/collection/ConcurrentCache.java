package collection;

import java.util.concurrent.ConcurrentHashMap;

/** A map that several threads may read and write. */
public class ConcurrentCache<K, V> extends ConcurrentHashMap<K, V> {
}
