/* Stand-in for Firebase Analytics measurement internals (com.google.android.gms.internal.measurement / measurement.internal), as the shrunk multi-role classes name them: types and fields only, so those library-piece kinds compile; there is no measurement service here. */
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

/** The rules engine's event state: a = the event as received, b = as edited, c = events it created. */
public final class zzab {
    public zzaa a;
    public zzaa b;
    public final List<zzaa> c = new ArrayList<>();
}
