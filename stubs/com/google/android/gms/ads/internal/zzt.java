/* Stand-in for Google Mobile Ads SDK internals (com.google.android.gms.ads.internal / internal.ads), as the shrunk multi-role classes name them: types and fields only, so those library-piece kinds compile. */
package com.google.android.gms.ads.internal;

import android.content.Context;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

/** a = SDK version info, d = context. */
public final class zzt {
    public final VersionInfoParcel a;
    public final Context d;

    public zzt(VersionInfoParcel version, Context context) {
        this.a = version;
        this.d = context;
    }
}
