/* Stand-in for Google Mobile Ads SDK internals (com.google.android.gms.ads.internal / internal.ads), as the shrunk multi-role classes name them: types and fields only, so those library-piece kinds compile. */
package com.google.android.gms.ads.internal.util;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import java.util.Map;
import java.util.WeakHashMap;

/** Registered receivers and their filters (b). */
public final class zzcm {
    public final Map<BroadcastReceiver, IntentFilter> b = new WeakHashMap<>();
}
