/* Stand-in for androidx.collection as renamed in the shrunk code (o.j_2 = SimpleArrayMap, o.a_2 = ArrayMap, o.g_2 = its key set): hands on to the real androidx.collection.ArrayMap. */
package o;

public class a_2<K, V> extends j_2<K, V> {}
