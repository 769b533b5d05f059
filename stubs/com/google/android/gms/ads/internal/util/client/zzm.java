/* Stand-in for Google Mobile Ads SDK internals (com.google.android.gms.ads.internal / internal.ads), as the shrunk multi-role classes name them: types and fields only, so those library-piece kinds compile. */
package com.google.android.gms.ads.internal.util.client;

import android.util.Log;

public final class zzm {
    private zzm() {}

    /** logs a warning */
    public static void zzj(String message) { Log.w("Ads", message); }
}
