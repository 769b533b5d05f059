/* Stand-in for Google Play services base (com.google.android.gms.common): no Play services here; a client never connects to a service, and these types carry only what the code reads. */
package com.google.android.gms.common.util;

import android.os.SystemClock;

public class DefaultClock {
    private static final DefaultClock INSTANCE = new DefaultClock();

    public static DefaultClock getInstance() { return INSTANCE; }

    public long currentTimeMillis() { return System.currentTimeMillis(); }
    public long elapsedRealtime() { return SystemClock.elapsedRealtime(); }
    public long nanoTime() { return System.nanoTime(); }
}
