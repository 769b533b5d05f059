/* Stand-in for Google Places SDK internals (com.google.android.gms.internal.places), as the shrunk multi-role classes name them: the protobuf output pieces a buffer kind uses. */
package com.google.android.gms.internal.places;

/** Protobuf writer settings: b = whether unsafe array writes are available (never here). */
public final class zzaj {
    public static final boolean b = false;

    private zzaj() {}
}
