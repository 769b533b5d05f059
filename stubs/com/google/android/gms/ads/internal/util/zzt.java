/* Stand-in for Google Mobile Ads SDK internals (com.google.android.gms.ads.internal / internal.ads), as the shrunk multi-role classes name them: types and fields only, so those library-piece kinds compile. */
package com.google.android.gms.ads.internal.util;

/** Screen state: e = user present (screen unlocked). */
public final class zzt {
    public boolean e = true;
}
