/* Stand-in for the User Messaging Platform consent SDK internals (com.google.android.gms.internal.consent_sdk), as the shrunk multi-role classes name them: plain data holders for the consent request; nothing is ever sent. */
package com.google.android.gms.internal.consent_sdk;

import java.util.List;

/** Screen info: a = width dp, b = height dp, c = density, d = cutouts. */
public final class zzcg {
    public Integer a;
    public Integer b;
    public Double c;
    public List<zzcf> d;
}
