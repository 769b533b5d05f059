/* Stand-in for the User Messaging Platform consent SDK internals (com.google.android.gms.internal.consent_sdk), as the shrunk multi-role classes name them: plain data holders for the consent request; nothing is ever sent. */
package com.google.android.gms.internal.consent_sdk;

/** Device info: a = model, b = SDK level, c = OS type. */
public final class zzce {
    public String a;
    public Integer b;
    public Integer c;
}
