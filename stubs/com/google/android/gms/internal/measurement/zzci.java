/* Stand-in for Firebase Analytics measurement internals (com.google.android.gms.internal.measurement / measurement.internal), as the shrunk multi-role classes name them: types and fields only, so those library-piece kinds compile; there is no measurement service here. */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

/** A remote event interceptor. */
public interface zzci {
    void E(long timestamp, Bundle params, String origin, String name) throws RemoteException;
}
