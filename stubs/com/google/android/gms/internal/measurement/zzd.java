/* Stand-in for Firebase Analytics measurement internals (com.google.android.gms.internal.measurement / measurement.internal), as the shrunk multi-role classes name them: types and fields only, so those library-piece kinds compile; there is no measurement service here. */
package com.google.android.gms.internal.measurement;

/** A rules-engine evaluation failure. */
public class zzd extends Exception {
    public zzd(String message) { super(message); }
}
