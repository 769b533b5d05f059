/* Stand-in for Google Mobile Ads SDK internals (com.google.android.gms.ads.internal / internal.ads), as the shrunk multi-role classes name them: types and fields only, so those library-piece kinds compile. */
package com.google.android.gms.ads.internal.util.client;

public final class VersionInfoParcel {
    public final String afmaVersion;

    public VersionInfoParcel(String afmaVersion) { this.afmaVersion = afmaVersion; }
}
