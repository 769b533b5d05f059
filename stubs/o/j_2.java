/* Stand-in for androidx.collection as renamed in the shrunk code (o.j_2 = SimpleArrayMap, o.a_2 = ArrayMap, o.g_2 = its key set): hands on to the real androidx.collection.ArrayMap. */
package o;

import java.util.Set;

public class j_2<K, V> extends androidx.collection.ArrayMap<K, V> {
    @Override
    public Set<K> keySet() { return new g_2<>(super.keySet()); }
}
