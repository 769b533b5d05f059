/* Stand-in for Firebase Analytics measurement internals (com.google.android.gms.internal.measurement / measurement.internal), as the shrunk multi-role classes name them: types and fields only, so those library-piece kinds compile; there is no measurement service here. */
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.RemoteException;

/** The remote measurement service: D = app instance id, p = set default event parameters. */
public interface zzej {
    String D(zzq appInfo) throws RemoteException;

    void p(Bundle params, zzq appInfo) throws RemoteException;
}
