/* Stand-in for Google Mobile Ads SDK internals (com.google.android.gms.ads.internal / internal.ads), as the shrunk multi-role classes name them: types and fields only, so those library-piece kinds compile. */
package com.google.android.gms.internal.ads;

/** A failed ad-network request. */
public class zzarn extends Exception {
    public zzarn() { super(); }

    public zzarn(String message) { super(message); }
}
