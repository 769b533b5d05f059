/* Stand-in for androidx.collection as renamed in the shrunk code (o.j_2 = SimpleArrayMap, o.a_2 = ArrayMap, o.g_2 = its key set): hands on to the real androidx.collection.ArrayMap. */
package o;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

public final class g_2<K> extends AbstractSet<K> {
    private final Set<K> keys;

    g_2(Set<K> keys) { this.keys = keys; }

    @Override
    public Iterator<K> iterator() { return keys.iterator(); }

    @Override
    public int size() { return keys.size(); }

    @Override
    public boolean contains(Object o) { return keys.contains(o); }

    @Override
    public boolean remove(Object o) { return keys.remove(o); }
}
