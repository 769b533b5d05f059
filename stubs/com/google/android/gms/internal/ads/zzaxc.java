/* Stand-in for Google Mobile Ads SDK internals (com.google.android.gms.ads.internal / internal.ads), as the shrunk multi-role classes name them: types and fields only, so those library-piece kinds compile. */
package com.google.android.gms.internal.ads;

import android.content.Context;

/** Builds the ad signals string; here just the SDK version and package. */
public final class zzaxc {
    private zzaxc() {}

    public static String zzt(String afmaVersion, Context context, boolean includeExtras) {
        String pkg = context == null ? "" : context.getPackageName();
        return "{\"afma\":\"" + afmaVersion + "\",\"pn\":\"" + pkg + "\"}";
    }
}
