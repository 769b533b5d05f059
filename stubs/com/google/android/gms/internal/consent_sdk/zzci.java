/* Stand-in for the User Messaging Platform consent SDK internals (com.google.android.gms.internal.consent_sdk), as the shrunk multi-role classes name them: plain data holders for the consent request; nothing is ever sent. */
package com.google.android.gms.internal.consent_sdk;

import java.util.List;
import java.util.Map;

/**
 * A consent request: a = app id, b = device, c = language tag, d = under age of consent,
 * e = stored values, f = screen, g = app, h = SDK, i = debug flags.
 */
public final class zzci {
    public String a;
    public zzce b;
    public String c;
    public Boolean d;
    public Map<String, Object> e;
    public zzcg f;
    public zzcc g;
    public zzch h;
    public List<zzcd> i;
}
