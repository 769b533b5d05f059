/* Stand-in for Firebase Analytics measurement internals (com.google.android.gms.internal.measurement / measurement.internal), as the shrunk multi-role classes name them: types and fields only, so those library-piece kinds compile; there is no measurement service here. */
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import com.google.android.gms.internal.measurement.zzcf;

/** Measurement utilities: L hands a string result to a remote result receiver. */
public final class zzlp {
    public void L(String value, zzcf receiver) {
        if (receiver == null) return;
        Bundle bundle = new Bundle();
        bundle.putString("r", value);
        receiver.zze(bundle);
    }
}
