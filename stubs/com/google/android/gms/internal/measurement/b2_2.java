/* Stand-in for Firebase Analytics measurement internals (com.google.android.gms.internal.measurement): factories the code builds and never uses. */
package com.google.android.gms.internal.measurement;

/** A measurement factory of the given kind. */
public final class b2_2 {
    public final int kind;

    public b2_2(int kind) { this.kind = kind; }
}
