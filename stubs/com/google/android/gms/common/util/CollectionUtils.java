/* Stand-in for Google Play services base (com.google.android.gms.common): no Play services here; a client never connects to a service, and these types carry only what the code reads. */
package com.google.android.gms.common.util;

import java.util.Collection;

public final class CollectionUtils {
    private CollectionUtils() {}

    public static boolean isEmpty(Collection<?> collection) { return collection == null || collection.isEmpty(); }

    /** isEmpty, under its shrunk name */
    public static boolean a(Collection<?> collection) { return isEmpty(collection); }
}
