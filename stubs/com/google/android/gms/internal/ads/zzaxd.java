/* Stand-in for Google Mobile Ads SDK internals (com.google.android.gms.ads.internal / internal.ads), as the shrunk multi-role classes name them: types and fields only, so those library-piece kinds compile. */
package com.google.android.gms.internal.ads;

/** Collected ad signals. */
public final class zzaxd {
    public final String zza;

    public zzaxd(String signals) { this.zza = signals; }
}
