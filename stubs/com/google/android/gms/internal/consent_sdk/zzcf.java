/* Stand-in for the User Messaging Platform consent SDK internals (com.google.android.gms.internal.consent_sdk), as the shrunk multi-role classes name them: plain data holders for the consent request; nothing is ever sent. */
package com.google.android.gms.internal.consent_sdk;

/** A display-cutout rectangle: a = top, b = left, c = right, d = bottom. */
public final class zzcf {
    public Integer a;
    public Integer b;
    public Integer c;
    public Integer d;
}
